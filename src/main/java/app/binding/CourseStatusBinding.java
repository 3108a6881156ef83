/*
 * Wraps the root LinearLayout of course_status. bind only casts the given view and does no child
 * lookups, and rootView and root point to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of course_status.xml, looked up by id.
 */
public final class CourseStatusBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    private CourseStatusBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CourseStatusBinding bind(View rootView) {
        return new CourseStatusBinding((LinearLayout) rootView);
    }
}
