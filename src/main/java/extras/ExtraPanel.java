package extras;

import android.view.View;

/**
 * Binding of an included panel of the home screen (HomeScreenBinding.extraPanel): its root view.
 */
public final class ExtraPanel {
    public final View root;

    public ExtraPanel(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
