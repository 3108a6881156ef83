package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View holder for the grid_item layout. */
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
