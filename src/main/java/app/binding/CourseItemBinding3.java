package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views that CourseListAdapter4 looks up in its layout and hands to the constructor. The
 * variant number tells which layout filled the fields.
 */
public final class CourseItemBinding3 {
    public final LinearLayout rootView;
    public final ImageView thumbnail;
    public final TextView title;
    public final int variant;

    public CourseItemBinding3(LinearLayout rootView, ImageView thumbnail, TextView title, int variant) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
