/*
 * Wraps the footer's root LinearLayout without looking up any child, and exposes it as both
 * rootView and root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of footer.xml, looked up by id.
 */
public final class FooterBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    private FooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FooterBinding bind(View rootView) {
        // The cast throws ClassCastException if the view passed in is not a LinearLayout.
        return new FooterBinding((LinearLayout) rootView);
    }
}
