package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Holds an included section of the home screen layouts; only its root is used. */
public final class TopSectionBinding {
    private final LinearLayout rootView;

    /** The section's root, which a tap elsewhere can click. */
    public final LinearLayout container;

    private TopSectionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.container = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TopSectionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TopSectionBinding((LinearLayout) rootView);
    }
}
