package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that NotesAdapter looks up in the layout it inflates and passes in. */
public final class NotesItemBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final LinearLayout infoButton;
    public final TextView name;
    public final LinearLayout shareLayout;

    public NotesItemBinding(LinearLayout rootView, ImageView icon, LinearLayout infoButton, TextView name, LinearLayout shareLayout) {
        this.root = rootView;
        this.icon = icon;
        this.infoButton = infoButton;
        this.name = name;
        this.shareLayout = shareLayout;
    }
}
