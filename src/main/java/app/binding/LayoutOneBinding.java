package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Holds an included section of the home screen layouts; only its root is used. */
public final class LayoutOneBinding {
    private final LinearLayout rootView;

    private LayoutOneBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutOneBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutOneBinding((LinearLayout) rootView);
    }
}
