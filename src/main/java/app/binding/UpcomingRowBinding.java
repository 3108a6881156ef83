/*
 * Keeps the views its caller passes for one upcoming live-class row: icon, title, upcoming label,
 * row layout and video button.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that LiveVideoAdapter looks up in the layout it inflates and passes in. */
public final class UpcomingRowBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final LinearLayout rowLayout;
    public final TextView upcomingText;
    public final TextView youtubeLiveTitle;
    public final LinearLayout youtubeVideoButton;

    /**
     * Three LinearLayout arguments, rootView, rowLayout and youtubeVideoButton, share a type, so
     * their order decides which view gets row styling and which gets the click.
     */
    public UpcomingRowBinding(LinearLayout rootView, ImageView icon, LinearLayout rowLayout, TextView upcomingText, TextView youtubeLiveTitle, LinearLayout youtubeVideoButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.rowLayout = rowLayout;
        this.upcomingText = upcomingText;
        this.youtubeLiveTitle = youtubeLiveTitle;
        this.youtubeVideoButton = youtubeVideoButton;
    }
}
