/*
 * Wraps a single LinearLayout root, which HomeScreenBinding holds as one of its nested bindings.
 */
package app.binding;

import android.widget.LinearLayout;

public final class SingleLayoutBinding {
    public final LinearLayout root;

    public SingleLayoutBinding(LinearLayout root) {
        this.root = root;
    }
}
