/*
 * Extends BaseView with the callbacks of a doubt flow: a loading flag, a submitted notice, and
 * lists of comments, doubts, teachers and exams. Errors arrive as a title and a message.
 */
package app.callback;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;

import java.util.List;

public interface DoubtView extends BaseView {
    void setDoubtLoading(boolean isLoading);

    void showDoubtSubmitted();

    void showDoubtComments(List<DoubtCommentDataModel> list);

    void showDoubtList(List<DoubtListDataModel> list);

    void showDoubtError(String title, String message);

    void showTeachers(List<TeacherModel> list);

    void showDoubtExams(List<DoubtExamDataModel> list);
}
