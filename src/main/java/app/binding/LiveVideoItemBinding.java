/*
 * Binds an already inflated live video row by looking up six required children by id and failing
 * fast if any is absent. The lookups run in a fixed order inside a labelled block, and the first
 * absent view breaks out to the error path, so a successful bind means every field is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the live_video_item layout. */
public final class LiveVideoItemBinding {
    public final TextView title;
    public final ImageView thumbnail;
    public final LinearLayout rowLayout;
    public final TextView dateText;
    public final LinearLayout itemLayout;
    public final View pdfView;

    /**
     * Private so that bind, with its checks, is the only way to get an instance.
     */
    private LiveVideoItemBinding(LinearLayout rootView, TextView title, ImageView thumbnail, LinearLayout rowLayout, TextView dateText, LinearLayout itemLayout, View pdfView) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.rowLayout = rowLayout;
        this.dateText = dateText;
        this.itemLayout = itemLayout;
        this.pdfView = pdfView;
    }

    public static LiveVideoItemBinding bind(View rootView) {
        // Holds the id of the view being looked up, so after a break it names exactly the view
        // that was absent.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.row_layout;
            LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.item_layout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.pdf_view;
            View pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six children were found; a row with
            // another root type fails here with ClassCastException.
            return new LiveVideoItemBinding((LinearLayout) rootView, title, thumbnail, rowLayout, dateText, itemLayout, pdfView);
        }
        // Turns the numeric id into its resource name, so an absent pdf_view, say, is reported by
        // name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
