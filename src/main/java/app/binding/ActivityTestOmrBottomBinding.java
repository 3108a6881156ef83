/*
 * Wraps an already inflated LinearLayout and fetches its primary button once at construction, so
 * callers read a final field instead of repeating the lookup.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_test_omr_bottom.xml, looked up by id.
 */
public final class ActivityTestOmrBottomBinding {
    public final LinearLayout rootView;
    public final Button primaryButton;

    private ActivityTestOmrBottomBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.primaryButton = rootView.findViewById(R.id.primary_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTestOmrBottomBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout; an absent
        // primary_button id leaves primaryButton null rather than failing.
        return new ActivityTestOmrBottomBinding((LinearLayout) rootView);
    }
}
