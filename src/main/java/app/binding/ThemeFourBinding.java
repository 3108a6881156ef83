package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Holds the views that HomeGridAdapter looks up in the layout it inflates and passes in. */
public final class ThemeFourBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final CardView lytParent;
    public final TextView title;

    public ThemeFourBinding(LinearLayout rootView, ImageView image, CardView lytParent, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.lytParent = lytParent;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
