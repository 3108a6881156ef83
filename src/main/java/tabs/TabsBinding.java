package tabs;

import android.view.View;
import android.widget.LinearLayout;

/** Holds an included tab bar of the home and course screens; only its root is used. */
public final class TabsBinding {
    private final LinearLayout rootView;

    private TabsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TabsBinding((LinearLayout) rootView);
    }
}
