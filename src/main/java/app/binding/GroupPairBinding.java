/*
 * Keeps two view groups and one untyped extra object, all set once in the constructor; whoever
 * reads the extra must cast it back.
 */
package app.binding;

import android.view.ViewGroup;

public final class GroupPairBinding {
    public final Object extra;
    public final ViewGroup primaryGroup;
    public final ViewGroup secondaryGroup;

    public GroupPairBinding(ViewGroup mainLayout, ViewGroup loadingLayout, Object toolbar) {
        this.primaryGroup = mainLayout;
        this.secondaryGroup = loadingLayout;
        this.extra = toolbar;
    }
}
