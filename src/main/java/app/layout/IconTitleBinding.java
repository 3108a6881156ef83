package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Holds the views that IndexesAdapter looks up in the layout it inflates and passes in. */
public final class IconTitleBinding {
    public final CardView cardView;
    public final ImageView icon;
    public final TextView title;

    public IconTitleBinding(CardView rootView, CardView cardView, ImageView icon, TextView title) {
        this.cardView = cardView;
        this.icon = icon;
        this.title = title;
    }
}
