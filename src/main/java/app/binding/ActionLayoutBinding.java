/*
 * Inflates or wraps the action_layout view tree and keeps its root and its one button in final
 * fields. Both inflate overloads pass the new view to bind, which is the only place the button is
 * looked up, so a view inflated elsewhere can also be wrapped by calling bind directly. The button
 * is required: without it bind throws instead of returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of action_layout.xml, looked up by id.
 */
public final class ActionLayoutBinding {
    public final LinearLayout rootView;
    public final Button actionButton;

    private ActionLayoutBinding(LinearLayout rootView, Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and the view is added by hand below, so the parent supplies only
        // layout parameters; with attachToParent true the parent must be non-null, since addView
        // is then called on it.
        View root = inflater.inflate(R.layout.action_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionLayoutBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new ActionLayoutBinding((LinearLayout) rootView, actionButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
