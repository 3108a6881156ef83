package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_test_omr_bottom.xml, looked up by id.
 */
public final class ActivityTestOmrBottomBinding {
    public final LinearLayout rootView;

    private ActivityTestOmrBottomBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTestOmrBottomBinding bind(View rootView) {
        return new ActivityTestOmrBottomBinding((LinearLayout) rootView);
    }
}
