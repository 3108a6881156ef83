/*
 * Inflates activity_folder_level_courses with no parent and keeps its root and filter button; the
 * button is found once in the constructor and is null if the layout lacks its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of activity_folder_level_courses.xml, the screen of FolderLevelCoursesActivity. */
public final class ActivityFolderLevelCoursesBinding {
    public final LinearLayout root;
    public final Button filterButton;

    private ActivityFolderLevelCoursesBinding(LinearLayout root) {
        this.root = root;
        filterButton = root.findViewById(R.id.filter_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityFolderLevelCoursesBinding inflate(LayoutInflater inflater) {
        return new ActivityFolderLevelCoursesBinding((LinearLayout) inflater.inflate(R.layout.activity_folder_level_courses, null, false));
    }
}
