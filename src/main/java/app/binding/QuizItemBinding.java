/*
 * Finds the six named children of a quiz item row (arrow, attempt button, event text, status icon,
 * thumbnail, title) in a view the caller has already inflated. It has no inflate method, so the
 * row comes from the caller's own inflation. bind either returns all six views non-null or throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the quiz_item layout. */
public final class QuizItemBinding {
    public final LinearLayout root;
    public final ImageView arrowIcon;
    public final TextView attemptButton;
    public final TextView eventText;
    public final ImageView statusIcon;
    public final ImageView thumbnail;
    public final TextView titleText;

    private QuizItemBinding(LinearLayout rootView, ImageView arrowIcon, TextView attemptButton, TextView eventText, ImageView statusIcon, ImageView thumbnail, TextView titleText) {
        this.root = rootView;
        this.arrowIcon = arrowIcon;
        this.attemptButton = attemptButton;
        this.eventText = eventText;
        this.statusIcon = statusIcon;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }

    /**
     * Returns the root that was passed to bind.
     */
    public LinearLayout getRoot() {
        return root;
    }

    public static QuizItemBinding bind(View rootView) {
        int id;
        // Each lookup first writes its id into id, so when a lookup breaks out of the block, id
        // names the missing view. If several are missing, the first in the order arrow, attempt,
        // event, status, thumbnail, title is reported.
        missingId: {
            id = R.id.arrow_icon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.attempt_button;
            TextView attemptButton = ViewBindings.findChildViewById(rootView, id);
            if (attemptButton == null) {
                break missingId;
            }

            id = R.id.event_text;
            TextView eventText = ViewBindings.findChildViewById(rootView, id);
            if (eventText == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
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

            // Reached only once all six lookups succeed. The root is cast to LinearLayout, which
            // throws ClassCastException for any other root type.
            return new QuizItemBinding((LinearLayout) rootView, arrowIcon, attemptButton, eventText, statusIcon, thumbnail, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
