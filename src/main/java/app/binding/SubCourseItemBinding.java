package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View holder for the sub_course_item layout. */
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
