package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** View holder for the view_binding_holder layout. */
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
