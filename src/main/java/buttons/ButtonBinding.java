package buttons;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of button.xml, looked up by id.
 */
public final class ButtonBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    private ButtonBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ButtonBinding bind(View rootView) {
        return new ButtonBinding((LinearLayout) rootView);
    }
}
