/*
 * Stores the home grid item's views as the adapter found them. card and rootView are separate
 * CardView parameters, so the root can be a different view from the inner card.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that GridAdapter2 looks up in its layout and hands to the constructor.
 */
public final class ElementHomeGridBinding {
    public final CardView rootView;
    public final LinearLayout homeLayout;
    public final ImageView image;
    public final CardView card;
    public final TextView title;

    /**
     * All five arguments are stored unchecked, in parameter order.
     */
    public ElementHomeGridBinding(CardView rootView, LinearLayout homeLayout, ImageView image, CardView card, TextView title) {
        this.rootView = rootView;
        this.homeLayout = homeLayout;
        this.image = image;
        this.card = card;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }
}
