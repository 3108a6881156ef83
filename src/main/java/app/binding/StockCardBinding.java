/*
 * Binds a stock card. bind checks six child views under a CardView root and keeps five of them,
 * with the card, in final fields. itemRight only has to exist, so the layout must keep it even
 * though no field holds it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

public final class StockCardBinding {

    public final CardView card;

    public final ImageView imgDown;

    public final ImageView imgUp;

    public final TextView stockPrice;

    public final TextView title;

    public final TextView upOrDownTitle;

    public StockCardBinding(CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        this.card = cardView;
        this.imgDown = imageView;
        this.imgUp = imageView2;
        this.stockPrice = textView;
        this.title = textView2;
        this.upOrDownTitle = textView3;
    }

    /**
     * Casts the root to CardView before any lookup, so a root of a different type throws
     * ClassCastException even when every child is present. Lookups then run in the order imgDown,
     * imgUp, itemRight, stock_price, title, up_or_down_title. viewId holds the ID tried last, so
     * with title absent the exception names title.
     */
    public static StockCardBinding bind(View view) {
        CardView cardView = (CardView) view;
        int viewId = R.id.imgDown;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.imgUp;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView2 != null) {
                viewId = R.id.itemRight;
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
                                return new StockCardBinding(cardView, imageView, imageView2, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
