/*
 * Inflates the popup layout and finds its action button, close button, image and title, keeping
 * them with the root in final fields. bind stops at the first child it cannot find and throws, so
 * a returned binding always has all four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the popup layout. */
public final class PopupBinding {
    public final LinearLayout rootView;
    public final Button actionButton;
    public final Button closeButton;
    public final ImageView popupImage;
    public final TextView popupTitle;

    private PopupBinding(LinearLayout rootView, Button actionButton, Button closeButton, ImageView popupImage, TextView popupTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.popupImage = popupImage;
        this.popupTitle = popupTitle;
    }

    /**
     * No parent is given and nothing is attached, so the caller has to place rootView into a
     * window or container itself.
     */
    public static PopupBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.popup, null, false));
    }

    public static PopupBinding bind(View rootView) {
        int id;
        // Before each search, id is set to the id being searched, so a break leaves the missing
        // one in id. The lookups run in the order action, close, image, title.
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.popup_image;
            ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
            if (popupImage == null) {
                break missingId;
            }

            id = R.id.popup_title;
            TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // of another type.
            return new PopupBinding((LinearLayout) rootView, actionButton, closeButton, popupImage, popupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
