package app.views;

import android.widget.Button;

/**
 * Holds the views that QualityAdapter looks up in its layout and hands to the constructor.
 */
public final class ButtonBinding {
    public final Button rootView;
    public final Button root;
    public final Button button;

    public ButtonBinding(Button rootView, Button button) {
        this.rootView = rootView;
        this.root = rootView;
        this.button = button;
    }

    public Button getRoot() {
        return rootView;
    }
}
