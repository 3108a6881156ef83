/*
 * Keeps the views its caller passes for one course card that has not been bought: buy and delete
 * controls, the title, the image and the price details.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds the views that MarketingNotificationAdapter looks up in the layout it inflates and passes
 * in.
 */
public final class UnpurchasedCourseItemBinding {
    public final CardView root;
    public final Button buy;
    public final ImageView delete;
    public final TextView discountRange;
    public final ImageView image;
    public final TextView mrp;
    public final TextView price;
    /**
     * priceLayout groups the price texts, so callers can show or hide them together.
     */
    public final LinearLayout priceLayout;
    public final TextView title;

    /**
     * duplicatePresent is accepted but not stored, so it cannot be reached through this holder.
     * mrp and price are adjacent TextViews, and swapping them compiles but shows the wrong
     * figures.
     */
    public UnpurchasedCourseItemBinding(CardView rootView, Button buy, ImageView delete, TextView discountRange, View duplicatePresent, ImageView image, TextView mrp, TextView price, LinearLayout priceLayout, TextView title) {
        this.root = rootView;
        this.buy = buy;
        this.delete = delete;
        this.discountRange = discountRange;
        this.image = image;
        this.mrp = mrp;
        this.price = price;
        this.priceLayout = priceLayout;
        this.title = title;
    }
}
