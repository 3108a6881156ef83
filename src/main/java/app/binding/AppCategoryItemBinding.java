package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views that AppCategoryAdapter looks up in its layout and hands to the constructor.
 */
public final class AppCategoryItemBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public AppCategoryItemBinding(LinearLayout rootView, TextView description, ImageView image, TextView title) {
        this.rootView = rootView;
        this.root = rootView;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
