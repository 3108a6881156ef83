/*
 * Carries the product detail screen's views: image, name, description, price, MRP, discount and
 * shipping texts, three Spinners for color, quantity and size, a total text, and the buy button.
 * Each is stored exactly as passed.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Holds the views that ProductInfoFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentProductInfoBinding {
    public final RelativeLayout rootView;
    public final Button buyBtn;
    public final TextView discountPercentage;
    public final TextView mrp;
    public final TextView mrpTitle;
    /**
     * productColor, productQuantity and productSize are all Spinners, so they are told apart only
     * by their position in the constructor.
     */
    public final Spinner productColor;
    public final TextView productDesc;
    public final ImageView productImage;
    public final TextView productName;
    public final TextView productPrice;
    public final Spinner productQuantity;
    public final Spinner productSize;
    /**
     * productTotal and quantityChange are separate TextViews. Nothing here recomputes or updates
     * them.
     */
    public final TextView productTotal;
    public final TextView quantityChange;
    public final TextView shippingPrice;

    /**
     * Eleven of the fifteen parameters are TextViews or Spinners. Swapping two of the same type
     * compiles but binds the wrong view, so callers must pass them in exactly this order.
     */
    public FragmentProductInfoBinding(RelativeLayout rootView, Button buyBtn, TextView discountPercentage, TextView mrp, TextView mrpTitle, Spinner productColor, TextView productDesc, ImageView productImage, TextView productName, TextView productPrice, Spinner productQuantity, Spinner productSize, TextView productTotal, TextView quantityChange, TextView shippingPrice) {
        this.rootView = rootView;
        this.buyBtn = buyBtn;
        this.discountPercentage = discountPercentage;
        this.mrp = mrp;
        this.mrpTitle = mrpTitle;
        this.productColor = productColor;
        this.productDesc = productDesc;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productSize = productSize;
        this.productTotal = productTotal;
        this.quantityChange = quantityChange;
        this.shippingPrice = shippingPrice;
    }

    /**
     * Returns the root RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
