package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Holds the views that CourseContentAdapter looks up in the layout it inflates and passes in. */
public final class ViewBindingHolder {
    public final RelativeLayout root;
    public final TextView actionButton;
    public final ImageView lockIcon;
    public final TextView titleText;
    public final TextView viewText;

    public ViewBindingHolder(RelativeLayout rootView, ImageView icon, ImageView lockIcon, TextView titleText, TextView viewText) {
        this.root = rootView;
        this.actionButton = viewText;
        this.lockIcon = lockIcon;
        this.titleText = titleText;
        this.viewText = viewText;
    }
}
