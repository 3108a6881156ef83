/*
 * Holds a RelativeLayout root and one divider view, assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeViewBinding2 {
    public final RelativeLayout root;
    public final View divider;

    public RelativeViewBinding2(RelativeLayout root, View divider) {
        this.root = root;
        this.divider = divider;
    }
}
