package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that SubCourseAdapter looks up in the layout it inflates and passes in. */
public final class SubCourseItemBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView title;

    /** variant: the layout kind the caller built this holder from; the fields do not depend on it. */
    public SubCourseItemBinding(LinearLayout rootView, ImageView image, TextView title, int variant) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
