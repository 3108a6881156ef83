/*
 * Wraps the root of the course_tags layout that CourseItemHolder includes. bind casts the given
 * view to LinearLayout, throwing ClassCastException otherwise, and both fields hold that same
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of course_tags.xml, looked up by id.
 */
public final class CourseTagsBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    private CourseTagsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CourseTagsBinding bind(View rootView) {
        return new CourseTagsBinding((LinearLayout) rootView);
    }
}
