/*
 * Binds a social-help row. Both inflate overloads pass the inflated view to bind, whose
 * constructor finds the icon and name and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

/** View binding of the item_social_help layout: a social link's icon and name. */
public final class ItemSocialHelpBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView name;

    private ItemSocialHelpBinding(LinearLayout rootView) {
        this.root = rootView;
        this.icon = rootView.findViewById(R.id.social_help_icon);
        this.name = rootView.findViewById(R.id.social_help_name);
        // The message does not say which of the two views is missing.
        if (icon == null || name == null) {
            throw new NullPointerException("Missing required view in item_social_help");
        }
    }

    public static ItemSocialHelpBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_social_help, null, false));
    }

    public static ItemSocialHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a non-null parent, LayoutInflater.inflate returns parent rather
        // than the new row, so bind wraps and searches the parent.
        return bind(inflater.inflate(R.layout.item_social_help, parent, attach));
    }

    public static ItemSocialHelpBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemSocialHelpBinding((LinearLayout) rootView);
    }
}
