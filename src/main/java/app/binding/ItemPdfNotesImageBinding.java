/*
 * Inflates and binds a notes row built around a note image, with buy, demo and free controls,
 * price texts and an expiry text. inflate creates the row against a parent and passes it to bind,
 * which finds nine child views in a fixed order and returns them, or throws a NullPointerException
 * naming the first missing ID. Unlike the PDF-icon row, demo and free are Buttons here.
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

/** View binding of the item_pdf_notes_image layout. */
public final class ItemPdfNotesImageBinding {
    /**
     * root is the inflated LinearLayout itself, exposed as a field because there is no getRoot
     * method.
     */
    public final LinearLayout root;
    public final TextView buyButton;
    public final Button demoButton;
    public final TextView expiryText;
    public final Button freeButton;
    public final TextView mrpText;
    public final ImageView noteImage;
    public final LinearLayout priceLayout;
    public final TextView priceText;
    public final TextView titleText;

    private ItemPdfNotesImageBinding(LinearLayout rootView, TextView buyButton, Button demoButton, TextView expiryText, Button freeButton, TextView mrpText, ImageView noteImage, LinearLayout priceLayout, TextView priceText, TextView titleText) {
        this.root = rootView;
        this.buyButton = buyButton;
        this.demoButton = demoButton;
        this.expiryText = expiryText;
        this.freeButton = freeButton;
        this.mrpText = mrpText;
        this.noteImage = noteImage;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    public static ItemPdfNotesImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies LayoutParams for the row's layout attributes, but attachToRoot is
        // false, so the row comes back unattached for the caller, such as a list adapter, to add.
        return bind(inflater.inflate(R.layout.item_pdf_notes_image, parent, false));
    }

    public static ItemPdfNotesImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buyButton;
            TextView buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.demo_button;
            // demo_button must be a Button; a view of another type throws ClassCastException on
            // this assignment rather than reaching the missing-ID path.
            Button demoButton = ViewBindings.findChildViewById(rootView, id);
            if (demoButton == null) {
                break missingId;
            }

            // expiry_text is checked third, so if both it and note_image are missing, the error
            // names expiry_text.
            id = R.id.expiry_text;
            TextView expiryText = ViewBindings.findChildViewById(rootView, id);
            if (expiryText == null) {
                break missingId;
            }

            id = R.id.free_button;
            Button freeButton = ViewBindings.findChildViewById(rootView, id);
            if (freeButton == null) {
                break missingId;
            }

            id = R.id.mrp_text;
            TextView mrpText = ViewBindings.findChildViewById(rootView, id);
            if (mrpText == null) {
                break missingId;
            }

            id = R.id.note_image;
            ImageView noteImage = ViewBindings.findChildViewById(rootView, id);
            if (noteImage == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root cast to LinearLayout happens
            // last.
            return new ItemPdfNotesImageBinding((LinearLayout) rootView, buyButton, demoButton, expiryText, freeButton, mrpText, noteImage, priceLayout, priceText, titleText);
        }
        // The message uses the resource's full name, so a missing note_image is reported as the
        // package followed by :id/note_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
