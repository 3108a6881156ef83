/*
 * Holds a layout, a view and an untyped extra, together with a variant number. extra is also
 * exposed as data, and getLayout returns the same layout field for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class TabbedLayoutHolder {
    public final int variant;
    public final LinearLayout layout;
    public final View view;
    public final Object extra;
    /** The extra view, under the name TestSectionAdapter uses. */
    public final Object data;

    public final LinearLayout getLayout() {
        switch (this.variant) {
            case 0:
                return this.layout;
            case 1:
                return this.layout;
            default:
                return this.layout;
        }
    }

    public TabbedLayoutHolder(LinearLayout linearLayout, View view, Object obj, int variant) {
        this.variant = variant;
        this.layout = linearLayout;
        this.view = view;
        this.extra = obj;
        this.data = obj;
    }
}
