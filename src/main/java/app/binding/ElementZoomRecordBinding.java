package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views that ZoomRecordAdapter looks up in its layout and hands to the constructor.
 */
public final class ElementZoomRecordBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final LinearLayout layout;
    public final TextView time;
    public final TextView title;

    public ElementZoomRecordBinding(LinearLayout rootView, ImageView icon, LinearLayout layout, TextView time, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.layout = layout;
        this.time = time;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
