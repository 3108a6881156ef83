package sections;

import android.view.View;

/**
 * Binding of an included section of the home screen (HomeScreenBinding.sectionPanel): its root view.
 */
public final class SectionPanel {
    public final View root;

    public SectionPanel(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
