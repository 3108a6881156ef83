/*
 * Holds an image, a RelativeLayout container, a RecyclerView and a toolbar binding, all passed in
 * by the caller, as final fields assigned in argument order.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHeaderBinding {

    public final ImageView image;

    public final RelativeLayout container;

    public final RecyclerView recycler;

    public final ToolbarBinding toolbar;

    public RecyclerHeaderBinding(LinearLayout linearLayout, ImageView imageView, RelativeLayout relativeLayout, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.image = imageView;
        this.container = relativeLayout;
        this.recycler = recyclerView;
        this.toolbar = toolbarBinding;
    }
}
