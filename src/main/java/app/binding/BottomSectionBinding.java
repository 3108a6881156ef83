/*
 * Holds the inflated bottom section's root as a LinearLayout. bind only casts the given view,
 * looking up no children, and getRoot returns that same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of bottom_section.xml, looked up by id.
 */
public final class BottomSectionBinding {
    public final LinearLayout rootView;

    private BottomSectionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSectionBinding bind(View rootView) {
        return new BottomSectionBinding((LinearLayout) rootView);
    }
}
