/*
 * Serves two layouts through one type. The first constructor fills image, mainLayout, name and
 * play. The second fills thumbnail, title and viewButton. Each constructor leaves the other
 * constructor's views null. Both set card and the root card.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that FeaturedVideoAdapter and NavigationAdapter look up in their layouts and hand to
 * a constructor; the fields that a layout lacks stay null.
 */
public final class FeaturedVideoBinding {
    public final CardView rootView;
    public final CardView root;
    public final ImageView image;
    public final CardView card;
    public final LinearLayout mainLayout;
    public final TextView name;
    public final Button play;
    public final Button playButton;
    public final ImageView thumbnail;
    public final TextView title;
    public final Button viewButton;

    /**
     * play is stored twice, as play and playButton, and rootView is stored twice, as rootView and
     * root, so either name reaches the same view.
     */
    public FeaturedVideoBinding(CardView rootView, ImageView image, CardView card, LinearLayout mainLayout, TextView name, Button play) {
        this.rootView = rootView;
        this.root = rootView;
        this.image = image;
        this.card = card;
        this.mainLayout = mainLayout;
        this.name = name;
        this.play = play;
        this.playButton = play;
        this.thumbnail = null;
        this.title = null;
        this.viewButton = null;
    }

    /**
     * On an instance built here, image, mainLayout, name, play and playButton are null, so
     * dereferencing any of them throws NullPointerException.
     */
    public FeaturedVideoBinding(CardView rootView, CardView card, ImageView thumbnail, TextView title, Button viewButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.image = null;
        this.card = card;
        this.mainLayout = null;
        this.name = null;
        this.play = null;
        this.playButton = null;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    /**
     * Returns the same object as the root field.
     */
    public CardView getRoot() {
        return rootView;
    }
}
