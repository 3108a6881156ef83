/*
 * Holds either a layout with its toolbar or a single fragment, in two untyped slots. Which
 * constructor ran decides what each slot contains, so readers must cast by that.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import androidx.core.util.Preconditions;

public final class FragmentHolder {
    public Object primary;
    public Object secondary;

    public FragmentHolder(LinearLayout linearLayout, ToolbarBinding toolbarBinding) {
        this.primary = linearLayout;
        this.secondary = toolbarBinding;
    }

    /**
     * Rejects a null AndroidX fragment with a NullPointerException and stores it in primary,
     * leaving secondary null. The platform fragment constructor below does the reverse.
     */
    public FragmentHolder(Fragment fragment) {
        Preconditions.checkNotNull(fragment, "fragment");
        this.primary = fragment;
    }

    public FragmentHolder(android.app.Fragment fragment) {
        Preconditions.checkNotNull(fragment, "fragment");
        this.secondary = fragment;
    }
}
