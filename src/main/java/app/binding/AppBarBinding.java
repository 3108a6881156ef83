/*
 * Wraps an inflated app bar root for typed access through getRoot. bind does no child lookup, only
 * a cast that throws ClassCastException for a non-LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of app_bar.xml, looked up by id.
 */
public final class AppBarBinding {
    public final LinearLayout rootView;

    private AppBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppBarBinding bind(View rootView) {
        return new AppBarBinding((LinearLayout) rootView);
    }
}
