package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** View binding of the test_text layout. */
public final class TestTextBinding {
    private final LinearLayout rootView;

    private TestTextBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TestTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TestTextBinding((LinearLayout) rootView);
    }
}
