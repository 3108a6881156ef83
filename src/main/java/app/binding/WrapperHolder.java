/*
 * Keeps only the toolbar binding from a layout and its toolbar.
 */
package app.binding;

import android.widget.LinearLayout;

public final class WrapperHolder {

    public final ToolbarBinding toolbar;

    public WrapperHolder(LinearLayout linearLayout, ToolbarBinding toolbarBinding) {
        this.toolbar = toolbarBinding;
    }
}
