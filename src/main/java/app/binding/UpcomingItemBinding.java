package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Holds the views that CourseContentAdapter looks up in the layout it inflates and passes in. */
public final class UpcomingItemBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView upcomingText;

    public UpcomingItemBinding(RelativeLayout rootView, ImageView icon, ImageView lock, TextView title, TextView upcomingText) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
        this.upcomingText = upcomingText;
    }
}
