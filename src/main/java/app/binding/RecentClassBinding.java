/*
 * Holds the views of a class row that are looked up and passed in; nothing is searched here, so a
 * null argument leaves its field null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that RecordAdapter looks up in the layout it inflates and passes in. */
public final class RecentClassBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final TextView duration;
    public final LinearLayout durationLayout;
    public final ImageView icon;
    public final ImageView lock;
    public final LinearLayout openButton;
    public final LinearLayout play;
    public final TextView time;
    public final LinearLayout timeLayout;
    public final TextView title;
    public final TextView view;
    public final TextView view2;

    public RecentClassBinding(LinearLayout rootView, TextView duration, LinearLayout durationLayout, ImageView icon, ImageView lock, LinearLayout play, TextView time, LinearLayout timeLayout, TextView title, TextView view, TextView view2) {
        // root and rootView are the same layout, and openButton and play are the same view, so a
        // click listener set through either name replaces one set through the other.
        this.root = rootView;
        this.rootView = rootView;
        this.duration = duration;
        this.durationLayout = durationLayout;
        this.icon = icon;
        this.lock = lock;
        this.openButton = play;
        this.play = play;
        this.time = time;
        this.timeLayout = timeLayout;
        this.title = title;
        this.view = view;
        this.view2 = view2;
    }
}
