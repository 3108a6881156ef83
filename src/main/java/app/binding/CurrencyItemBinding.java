/*
 * Holds a currency row's card, title, price, up-or-down label, up and down arrow images and a
 * plain view1. The adapter finds these views and passes them in; nothing is looked up here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that CurrencyAdapter looks up in its layout and hands to the constructor.
 */
public final class CurrencyItemBinding {
    public final CardView rootView;
    public final CardView cardView2;
    public final ImageView imgDown;
    public final ImageView imgUp;
    public final TextView stockPrice;
    public final TextView title;
    public final TextView upOrDownTitle;
    public final View view1;

    /**
     * rootView and cardView2 are separate arguments, so whether they are the same card depends on
     * the caller. getRoot returns rootView.
     */
    public CurrencyItemBinding(CardView rootView, CardView cardView2, ImageView imgDown, ImageView imgUp, TextView stockPrice, TextView title, TextView upOrDownTitle, View view1) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.imgDown = imgDown;
        this.imgUp = imgUp;
        this.stockPrice = stockPrice;
        this.title = title;
        this.upOrDownTitle = upOrDownTitle;
        this.view1 = view1;
    }

    public CardView getRoot() {
        return rootView;
    }
}
