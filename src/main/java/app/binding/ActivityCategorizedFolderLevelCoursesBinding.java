/*
 * Inflates or wraps activity_categorized_folder_level_courses and exposes its root LinearLayout
 * and the required action view. The two inflate overloads end in bind, which does the lookup and
 * either builds the binding or throws with the missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_categorized_folder_level_courses.xml, looked up by id.
 */
public final class ActivityCategorizedFolderLevelCoursesBinding {
    public final LinearLayout rootView;
    public final LinearLayout actionView;

    private ActivityCategorizedFolderLevelCoursesBinding(LinearLayout rootView, LinearLayout actionView) {
        this.rootView = rootView;
        this.actionView = actionView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCategorizedFolderLevelCoursesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCategorizedFolderLevelCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, with attachToRoot false; the optional
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_categorized_folder_level_courses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCategorizedFolderLevelCoursesBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            // The root is cast, so a root that is not a LinearLayout fails here with a
            // ClassCastException even when the action view was found.
            return new ActivityCategorizedFolderLevelCoursesBinding((LinearLayout) rootView, actionView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
