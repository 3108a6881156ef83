/*
 * Binds an inflated header layout by finding its timer TextView, and refuses to build the binding
 * when that view is absent, throwing an exception that names the missing id instead of returning a
 * half-filled object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_test_omr_header.xml, looked up by id.
 */
public final class ActivityTestOmrHeaderBinding {
    public final LinearLayout rootView;
    public final TextView timerText;

    private ActivityTestOmrHeaderBinding(LinearLayout rootView, TextView timerText) {
        this.rootView = rootView;
        this.timerText = timerText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTestOmrHeaderBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.timer_text;
            // findChildViewById searches the root's descendants; a null result leaves the labelled
            // block and falls through to the throw below.
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }
            // The LinearLayout cast runs only after the timer is found, so a wrong root type shows
            // as ClassCastException, not as the missing-view exception.
            return new ActivityTestOmrHeaderBinding((LinearLayout) rootView, timerText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
