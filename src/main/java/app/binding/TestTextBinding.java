/*
 * Binds the test_text layout, which requires one heading TextView. The same view is exposed under
 * two field names so that different callers can read it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

/** View binding of the test_text layout. */
public final class TestTextBinding {
    private final LinearLayout rootView;
    public final TextView testHeading;
    /** The option text, under the name the option adapters use. */
    public final TextView textView;

    private TestTextBinding(LinearLayout rootView, TextView testHeading) {
        this.rootView = rootView;
        this.testHeading = testHeading;
        // textView and testHeading are the same object, so text set through one name shows through
        // the other.
        this.textView = testHeading;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TestTextBinding bind(View rootView) {
        // A null root fails here with a clear message, before any lookup runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Plain findViewById is used here instead of ViewBindings, but the null check below gives
        // the same required-view rule.
        TextView testHeading = rootView.findViewById(R.id.test_heading);
        if (testHeading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.test_heading)));
        }
        // The cast needs a LinearLayout at the top of test_text.
        return new TestTextBinding((LinearLayout) rootView, testHeading);
    }
}
