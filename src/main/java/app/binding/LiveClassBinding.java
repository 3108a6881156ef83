/*
 * Groups the six views of one live class row as final fields so an adapter can reach them after a
 * single lookup; the binding only stores what it is given and looks nothing up itself.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

/** Holds the views that LiveClassAdapter looks up in the layout it inflates and passes in. */
public final class LiveClassBinding {
    public final LinearLayout root;
    public final GifImageView liveTag;
    public final LinearLayout rowLayout;
    public final ImageView thumbnail;
    public final TextView title;
    public final Button watchButton;

    /**
     * Arguments come in a different order from the fields: watchButton is third, ahead of
     * rowLayout, thumbnail and title.
     */
    public LiveClassBinding(LinearLayout rootView, GifImageView liveTag, Button watchButton, LinearLayout rowLayout, ImageView thumbnail, TextView title) {
        this.root = rootView;
        this.liveTag = liveTag;
        this.rowLayout = rowLayout;
        this.thumbnail = thumbnail;
        this.title = title;
        this.watchButton = watchButton;
    }
}
