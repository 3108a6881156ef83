package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Holds the views that GridAdapter looks up in the layout it inflates and passes in. */
public final class GridItemBinding {
    public final CardView rootView;
    public final ImageView icon;
    public final TextView text;

    public GridItemBinding(CardView rootView, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }
}
