/*
 * Binds a product card. bind checks eleven child views under a CardView root and keeps six of
 * them, together with the card. Five lookups, bseOrNse, discount_range, mrp, price and
 * price_layout, only have to succeed, so the layout must still contain those views even though no
 * field holds them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

public final class ProductCardBinding {

    public final CardView card;

    public final ImageView image;
    public final ImageView imgDown;
    public final ImageView imgUp;
    public final TextView stockPrice;
    public final TextView title;
    public final TextView upOrDownTitle;

    /**
     * Fills the fields by position: the ImageViews become image, imgDown and imgUp in that order,
     * and the TextViews become stockPrice, title and upOrDownTitle.
     */
    public ProductCardBinding(CardView cardView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3) {
        this.card = cardView;
        this.image = imageView;
        this.imgDown = imageView2;
        this.imgUp = imageView3;
        this.stockPrice = textView;
        this.title = textView2;
        this.upOrDownTitle = textView3;
    }

    /**
     * Checks views in the order bseOrNse, discount_range, image, imgDown, imgUp, mrp, price,
     * price_layout, stock_price, title, up_or_down_title. viewId always holds the ID tried last,
     * so the exception names the first view that is missing. The root is cast to CardView right
     * after bseOrNse is found, so a root of another type that has that view throws
     * ClassCastException before the remaining checks.
     */
    public static ProductCardBinding bind(View view) {
        int viewId = R.id.bseOrNse;
        if (((TextView) ViewBindings.findChildViewById(view, viewId)) != null) {
            CardView cardView = (CardView) view;
            viewId = R.id.discount_range;
            if (((TextView) ViewBindings.findChildViewById(view, viewId)) != null) {
                viewId = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView != null) {
                    viewId = R.id.imgDown;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView2 != null) {
                        viewId = R.id.imgUp;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                        if (imageView3 != null) {
                            viewId = R.id.mrp;
                            if (((TextView) ViewBindings.findChildViewById(view, viewId)) != null) {
                                viewId = R.id.price;
                                if (((TextView) ViewBindings.findChildViewById(view, viewId)) != null) {
                                    viewId = R.id.price_layout;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, viewId)) != null) {
                                        viewId = R.id.stock_price;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (textView != null) {
                                            viewId = com.qumfjx.qqfzms.R.id.title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                            if (textView2 != null) {
                                                viewId = R.id.up_or_down_title;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                if (textView3 != null) {
                                                    return new ProductCardBinding(cardView, imageView, imageView2, imageView3, textView, textView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
