/*
 * Bundles a root layout, two views, a toolbar binding and an untyped extra. The caller supplies
 * mode to say which layout the fields came from, and readers must cast the extra themselves.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class ModeViewBinding {
    public final int mode;
    public final LinearLayout root;
    public final ToolbarBinding binding;
    public final View primaryView;
    public final View secondaryView;
    public final Object extra;

    public ModeViewBinding(LinearLayout root, View primaryView, View secondaryView, Object binding, ToolbarBinding layoutCartTitle, int mode) {
        this.mode = mode;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.extra = binding;
        this.binding = layoutCartTitle;
    }
}
