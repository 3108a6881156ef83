/*
 * Inflates the rating_dialog layout and finds its rating bar and submit button, throwing if either
 * is absent; the root is kept as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the rating_dialog layout. */
public final class RatingDialogBinding {
    public final LinearLayout root;
    public final RatingBar ratingBar;
    public final Button submitButton;

    private RatingDialogBinding(LinearLayout rootView, RatingBar ratingBar, Button submitButton) {
        this.root = rootView;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.rating_dialog, null, false));
    }

    public static RatingDialogBinding bind(View rootView) {
        int id;
        // id always names the last view searched, so when the rating bar is missing the message
        // names rating_bar and the submit button is never looked up.
        missingId: {
            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException if the layout's
            // root is of another type.
            return new RatingDialogBinding((LinearLayout) rootView, ratingBar, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
