package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Holds the views that HomeGridAdapter looks up in the layout it inflates and passes in. */
public final class ThemeFiveBinding {
    private final CardView rootView;
    public final ImageView image;
    public final CardView lytParent;
    public final TextView title;

    public ThemeFiveBinding(CardView rootView, RelativeLayout relativeLayout, ImageView image, CardView lytParent, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.lytParent = lytParent;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }
}
