package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Holds an included section of the home screen layouts; only its root is used. */
public final class LayoutThreeBinding {
    private final LinearLayout rootView;

    private LayoutThreeBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutThreeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutThreeBinding((LinearLayout) rootView);
    }
}
