/*
 * Wraps an already inflated empty-state view; bind only casts the root and finds no children.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of empty_state.xml, looked up by id.
 */
public final class EmptyStateBinding {
    public final LinearLayout rootView;

    private EmptyStateBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if the given view is not a LinearLayout.
     */
    public static EmptyStateBinding bind(View rootView) {
        return new EmptyStateBinding((LinearLayout) rootView);
    }
}
