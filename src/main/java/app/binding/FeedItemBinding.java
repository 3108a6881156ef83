/*
 * Carries the views of one feed card: text fields, a zoomable PhotoView image, and the share icon
 * with its container. It gives two names to the root and to the share container.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Holds the views that FeedAdapter looks up in its layout and hands to the constructor.
 */
public final class FeedItemBinding {
    public final CardView rootView;
    public final CardView root;
    public final TextView description;
    public final TextView addedOn;
    public final PhotoView image;
    public final TextView title;
    public final CardView card;
    public final ImageView share;
    public final RelativeLayout shareLayout;
    public final RelativeLayout actionButton;

    /**
     * shareLayout is also stored as actionButton. Setting a click listener through either name
     * therefore replaces the listener set through the other, because only one view is involved.
     */
    public FeedItemBinding(CardView rootView, TextView description, TextView addedOn, PhotoView image, TextView title, CardView card, ImageView share, RelativeLayout shareLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.description = description;
        this.addedOn = addedOn;
        this.image = image;
        this.title = title;
        this.card = card;
        this.share = share;
        this.shareLayout = shareLayout;
        this.actionButton = shareLayout;
    }

    public CardView getRoot() {
        return rootView;
    }
}
