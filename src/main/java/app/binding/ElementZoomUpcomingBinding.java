package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views that ZoomRecordAdapter2 looks up in its layout and hands to the constructor.
 */
public final class ElementZoomUpcomingBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView upcomingText;

    public ElementZoomUpcomingBinding(LinearLayout rootView, ImageView icon, TextView title, TextView upcomingText) {
        this.rootView = rootView;
        this.icon = icon;
        this.thumbnail = icon;
        this.title = title;
        this.upcomingText = upcomingText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
