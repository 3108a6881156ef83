/*
 * Wraps one inflated social link row, a LinearLayout, and requires an icon child inside it. bind
 * either returns a holder or throws a NullPointerException that names the missing view's resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the social_links_item_layout layout. */
public final class SocialLinkItemBinding {
    /**
     * root and rootView hold the same LinearLayout, so callers may use either name.
     */
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final ImageView icon;

    private SocialLinkItemBinding(LinearLayout rootView, ImageView icon) {
        this.root = rootView;
        this.rootView = rootView;
        this.icon = icon;
    }

    public static SocialLinkItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast assumes the row's top element is a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new SocialLinkItemBinding((LinearLayout) rootView, icon);
        }
        // Reached only through the break above; id still holds R.id.icon, so the message names the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
