/*
 * Wraps the root LinearLayout of the course_item2 layout. inflate builds the view and then calls
 * bind, which only casts the root, so no child views are looked up and none can be reported
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of course_item2.xml, looked up by id.
 */
public final class CourseItemBinding2 {
    public final LinearLayout rootView;
    public final LinearLayout root;

    private CourseItemBinding2(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CourseItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CourseItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added by hand below, so bind always
        // gets the layout root. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.course_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CourseItemBinding2 bind(View rootView) {
        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new CourseItemBinding2((LinearLayout) rootView);
    }
}
