/*
 * Holds one cart row's views as passed in by the caller, with root as a second name for rootView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that CartAdapter looks up in its layout and hands to the constructor.
 */
public final class CartItemBinding2 {
    public final CardView rootView;
    public final CardView root;
    public final TextView discountPercentage;
    public final TextView discountPrice;
    public final ImageView image;
    public final TextView kicker;
    public final TextView price;
    public final ImageView remove;
    public final TextView title;
    public final TextView type;

    /**
     * Six of the eight child parameters are TextViews and two are ImageViews. Order mistakes among
     * them therefore compile silently, and nothing here is checked for null.
     */
    public CartItemBinding2(CardView rootView, TextView discountPercentage, TextView discountPrice, ImageView image, TextView kicker, TextView price, ImageView remove, TextView title, TextView type) {
        this.rootView = rootView;
        this.root = rootView;
        this.discountPercentage = discountPercentage;
        this.discountPrice = discountPrice;
        this.image = image;
        this.kicker = kicker;
        this.price = price;
        this.remove = remove;
        this.title = title;
        this.type = type;
    }

    public CardView getRoot() {
        return rootView;
    }
}
