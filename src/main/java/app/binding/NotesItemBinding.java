package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View holder for the notes_item layout. */
public final class NotesItemBinding {
    public final ImageView icon;
    public final LinearLayout infoButton;
    public final TextView name;
    public final LinearLayout shareLayout;

    public NotesItemBinding(LinearLayout rootView, ImageView icon, LinearLayout infoButton, TextView name, LinearLayout shareLayout) {
        this.icon = icon;
        this.infoButton = infoButton;
        this.name = name;
        this.shareLayout = shareLayout;
    }
}
