package ui;

import android.widget.Button;

/**
 * Holds the views that HlsQualityAdapter looks up in its layout and hands to the constructor.
 */
public final class ButtonBinding {
    public final Button rootView;
    public final Button root;
    public final Button qualityButton;
    /** The quality button under the name QualityAdapter uses. */
    public final Button button;

    public ButtonBinding(Button rootView, Button qualityButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.qualityButton = qualityButton;
        this.button = qualityButton;
    }

    public Button getRoot() {
        return rootView;
    }
}
