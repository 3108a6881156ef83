/*
 * Holds one book row's root, image, title and two buttons, publishing the first button under three
 * names.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views that BookAdapter looks up in its layout and hands to the constructor.
 */
public final class BookItemBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final Button actionButton;
    public final Button viewButton;
    public final Button demo;
    public final ImageView image;
    public final TextView title;

    public BookItemBinding(ConstraintLayout rootView, Button button, Button demo, ImageView image, TextView title) {
        this.rootView = rootView;
        this.button = button;
        // actionButton and viewButton are the very same object as button. A listener or text set
        // through any of the three lands on one widget, while demo stays a separate Button.
        this.actionButton = button;
        this.viewButton = button;
        this.demo = demo;
        this.image = image;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
