/*
 * Holds one grid card's views, giving the root card two extra names and lytParent one extra name.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that HomeGridAdapter looks up in its layout and hands to the constructor.
 */
public final class CardBinding {
    public final CardView rootView;
    public final CardView root;
    public final CardView container;
    public final RelativeLayout homeLayout;
    public final ImageView image;
    public final CardView lytParent;
    public final CardView cardView;
    public final TextView title;

    public CardBinding(CardView rootView, RelativeLayout homeLayout, ImageView image, CardView lytParent, TextView title) {
        this.rootView = rootView;
        this.root = rootView;
        // root and container alias rootView, while cardView aliases lytParent. lytParent is a
        // separate CardView parameter, so container and cardView may be different objects.
        this.container = rootView;
        this.homeLayout = homeLayout;
        this.image = image;
        this.lytParent = lytParent;
        this.cardView = lytParent;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }
}
