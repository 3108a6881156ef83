package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View holder for the upcoming_row layout. */
public final class UpcomingRowBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final LinearLayout rowLayout;
    public final TextView upcomingText;
    public final TextView youtubeLiveTitle;
    public final LinearLayout youtubeVideoButton;

    public UpcomingRowBinding(LinearLayout rootView, ImageView icon, LinearLayout rowLayout, TextView upcomingText, TextView youtubeLiveTitle, LinearLayout youtubeVideoButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.rowLayout = rowLayout;
        this.upcomingText = upcomingText;
        this.youtubeLiveTitle = youtubeLiveTitle;
        this.youtubeVideoButton = youtubeVideoButton;
    }
}
