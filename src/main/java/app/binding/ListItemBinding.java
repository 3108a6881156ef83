/*
 * Binds the list_item layout. bind takes an already inflated root, finds its action button, texts
 * and images in a fixed order and returns them with the root, or throws a NullPointerException
 * naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the list_item layout. */
public final class ListItemBinding {
    public final LinearLayout root;
    public final Button actionButton;
    public final TextView dateText;
    public final ImageView lockIcon;
    public final ImageView thumbnail;
    public final TextView titleText;

    private ListItemBinding(LinearLayout rootView, Button actionButton, TextView dateText, ImageView lockIcon, ImageView thumbnail, TextView titleText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.lockIcon = lockIcon;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }

    public static ListItemBinding bind(View rootView) {
        int id;
        // Each step stores the ID before looking it up, so the break leaves id on the failed
        // lookup; with date_text and thumbnail both missing, date_text is reported because it is
        // checked second.
        missingId: {
            id = R.id.action_button;
            // action_button must be a Button here; another view type under that ID throws
            // ClassCastException on this assignment.
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.lock_icon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Only reached after all five lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new ListItemBinding((LinearLayout) rootView, actionButton, dateText, lockIcon, thumbnail, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
