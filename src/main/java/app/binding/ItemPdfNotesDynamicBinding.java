/*
 * Binds a notes row built around a PDF icon. bind receives an already inflated root, finds nine
 * child views in a fixed order and returns them in one holder, or throws a NullPointerException
 * naming the first ID it could not find. There is no inflate method here, so the caller inflates
 * the layout and passes its root in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the item_pdf_notes_dynamic layout. */
public final class ItemPdfNotesDynamicBinding {
    private final LinearLayout rootView;
    /**
     * buyButton, demoButton and freeButton are TextViews in this layout, not Buttons.
     */
    public final TextView buyButton;
    public final LinearLayout containerLayout;
    public final TextView demoButton;
    public final TextView freeButton;
    public final TextView mrpText;
    public final ImageView pdfIcon;
    public final LinearLayout priceLayout;
    public final TextView priceText;
    public final TextView titleText;

    private ItemPdfNotesDynamicBinding(LinearLayout rootView, TextView buyButton, LinearLayout containerLayout, TextView demoButton, TextView freeButton, TextView mrpText, ImageView pdfIcon, LinearLayout priceLayout, TextView priceText, TextView titleText) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.containerLayout = containerLayout;
        this.demoButton = demoButton;
        this.freeButton = freeButton;
        this.mrpText = mrpText;
        this.pdfIcon = pdfIcon;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPdfNotesDynamicBinding bind(View rootView) {
        int id;
        // Every lookup first stores its ID in id, then breaks out on null, so the code after the
        // block always sees the ID of the lookup that failed.
        missingId: {
            id = R.id.buyButton;
            TextView buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            // Lookup order decides the message: if both container_layout and price_text are
            // missing, the break happens at container_layout, so only that ID is reported.
            id = R.id.container_layout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.demo_button;
            TextView demoButton = ViewBindings.findChildViewById(rootView, id);
            if (demoButton == null) {
                break missingId;
            }

            id = R.id.free_button;
            TextView freeButton = ViewBindings.findChildViewById(rootView, id);
            if (freeButton == null) {
                break missingId;
            }

            id = R.id.mrp_text;
            TextView mrpText = ViewBindings.findChildViewById(rootView, id);
            if (mrpText == null) {
                break missingId;
            }

            id = R.id.pdf_icon;
            ImageView pdfIcon = ViewBindings.findChildViewById(rootView, id);
            if (pdfIcon == null) {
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

            // The root is cast only here, after all nine views were found; a root that is not a
            // LinearLayout throws ClassCastException instead.
            return new ItemPdfNotesDynamicBinding((LinearLayout) rootView, buyButton, containerLayout, demoButton, freeButton, mrpText, pdfIcon, priceLayout, priceText, titleText);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing mrp_text is
        // reported as the package followed by :id/mrp_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
