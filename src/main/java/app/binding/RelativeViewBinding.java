/*
 * Pairs a RelativeLayout root with one child view, both passed in and kept in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeViewBinding {

    public final RelativeLayout rootView;

    public final View child;

    public RelativeViewBinding(RelativeLayout relativeLayout, View view) {
        this.rootView = relativeLayout;
        this.child = view;
    }
}
