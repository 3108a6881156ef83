/*
 * Inflates or binds the clickable item layout and exposes its single action_view child alongside
 * the root. inflate builds the tree and hands it to bind, which returns only when that child is
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of clickable_item.xml, looked up by id.
 */
public final class ClickableItemBinding {
    public final LinearLayout rootView;
    public final LinearLayout actionView;

    private ClickableItemBinding(LinearLayout rootView, LinearLayout actionView) {
        this.rootView = rootView;
        this.actionView = actionView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ClickableItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true. The view is inflated unattached and added
     * afterwards, so bind gets the item root rather than parent.
     */
    public static ClickableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clickable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming action_view when that child is missing, and
     * ClassCastException if the root is not a LinearLayout.
     */
    public static ClickableItemBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.action_view;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            return new ClickableItemBinding((LinearLayout) rootView, actionView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
