package app.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Pairs a view group with a single view; both are fixed once constructed.
 */
public final class ViewGroupPair {

    public final ViewGroup group;

    public final View view;

    /** The same two views under the names the card slider uses: the card and its image. */
    public final ViewGroup root;

    public final View imageView;

    public ViewGroupPair(ViewGroup viewGroup, View view) {
        this.group = viewGroup;
        this.view = view;
        this.root = viewGroup;
        this.imageView = view;
    }
}
