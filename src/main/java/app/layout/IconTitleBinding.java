package app.layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View holder for the icon_title layout. */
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
