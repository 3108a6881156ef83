/*
 * Keeps a RelativeLayout root and one child view, both final and set by the only constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeDividerBinding {
    public final View divider;
    public final RelativeLayout root;

    public RelativeDividerBinding(RelativeLayout mainLayout, View filterList) {
        this.root = mainLayout;
        this.divider = filterList;
    }
}
