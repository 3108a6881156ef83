/*
 * Holds one course row's views, including a nested LikeLayoutBinding for the like control. It
 * exposes the row root under both rootView and root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views that CourseListAdapter4 looks up in its layout and hands to the constructor.
 */
public final class FolderCourseItemBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final LikeLayoutBinding likeLayout;
    public final TextView mrp;
    public final TextView price;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView validity;

    public FolderCourseItemBinding(LinearLayout rootView, LikeLayoutBinding likeLayout, TextView mrp, TextView price, ImageView thumbnail, TextView title, TextView validity) {
        this.rootView = rootView;
        // root is the same LinearLayout as rootView, not a separate child.
        this.root = rootView;
        this.likeLayout = likeLayout;
        this.mrp = mrp;
        this.price = price;
        this.thumbnail = thumbnail;
        this.title = title;
        this.validity = validity;
    }

    /**
     * Returns the row root, which is the view an adapter hands back as the item view.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
