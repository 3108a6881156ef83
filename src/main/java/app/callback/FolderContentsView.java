/*
 * Extends BaseView with callbacks for a folder's content: lists of course and record subtypes, the
 * records paired with a string. Folder contents arrive as a list, with a second form that adds a
 * string.
 */
package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseContentsModel;

import java.util.List;

public interface FolderContentsView extends BaseView {
    void showFolderCourses(List<? extends CourseModel> list);

    void showFolderRecords(List<? extends AllRecordModel> list, String str);

    void showFolderContents(List<FolderCourseContentsModel> list);

    void showFolderContentsWithTitle(List<FolderCourseContentsModel> list, String str);
}
