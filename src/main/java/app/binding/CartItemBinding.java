/*
 * Holds one upsell cart row: the root card, a checkbox, image, title and two price texts, with
 * root aliasing rootView.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that CourseUpSellAdapter looks up in its layout and hands to the constructor.
 */
public final class CartItemBinding {
    public final CardView rootView;
    public final CardView root;
    public final CheckBox checkBox;
    public final TextView discountPrice;
    public final ImageView image;
    public final TextView price;
    public final TextView title;

    /**
     * No lookup or null check is made. price and discountPrice share a type, so swapping them
     * still compiles but shows each value in the other's view.
     */
    public CartItemBinding(CardView rootView, CheckBox checkBox, TextView discountPrice, ImageView image, TextView price, TextView title) {
        this.rootView = rootView;
        this.root = rootView;
        this.checkBox = checkBox;
        this.discountPrice = discountPrice;
        this.image = image;
        this.price = price;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }
}
