/*
 * Inflates the paid_study_item layout and gathers its child views into one object. inflate builds
 * the view tree and passes it to bind, which looks up each required child by ID and hands them to
 * the private constructor. Because the constructor is private, every instance comes through bind
 * and so has no null field. A missing child stops binding with a NullPointerException naming that
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the paid_study_item layout. */
public final class PaidStudyItemBinding {
    public final LinearLayout root;
    public final TextView buyButton;
    public final Button demoButton;
    public final TextView expiryView;
    public final ImageView image;
    public final TextView mrp;
    public final TextView price;
    public final Button shareButton;
    public final TextView title;
    public final Button viewButton;

    private PaidStudyItemBinding(LinearLayout rootView, TextView buyButton, Button demoButton, TextView expiryView, ImageView image, TextView mrp, TextView price, Button shareButton, TextView title, Button viewButton) {
        this.root = rootView;
        this.buyButton = buyButton;
        this.demoButton = demoButton;
        this.expiryView = expiryView;
        this.image = image;
        this.mrp = mrp;
        this.price = price;
        this.shareButton = shareButton;
        this.title = title;
        this.viewButton = viewButton;
    }

    /**
     * Inflates against parent with attachToRoot false, so parent only supplies layout params for
     * the root; the returned root is not yet added to parent, and the caller must add it.
     */
    public static PaidStudyItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.paid_study_item, parent, false));
    }

    public static PaidStudyItemBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it, and
        // id is set before each lookup, so after a break it still holds the ID that failed.
        // Example: if demo_button is absent, buyButton is found, id becomes R.id.demo_button, the
        // lookup gives null, and the exception names demo_button.
        missingId: {
            id = R.id.buyButton;
            TextView buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.demo_button;
            Button demoButton = ViewBindings.findChildViewById(rootView, id);
            if (demoButton == null) {
                break missingId;
            }

            id = R.id.expiry_view;
            TextView expiryView = ViewBindings.findChildViewById(rootView, id);
            if (expiryView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.share_button;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewButton;
            Button viewButton = ViewBindings.findChildViewById(rootView, id);
            if (viewButton == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast needs the root to be a
            // LinearLayout; any other root type throws ClassCastException here.
            return new PaidStudyItemBinding((LinearLayout) rootView, buyButton, demoButton, expiryView, image, mrp, price, shareButton, title, viewButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
