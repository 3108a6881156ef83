/*
 * Forwards a click to the test screen's linked button, so both views run the same click handler.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.TestActivity;

public final class PerformClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public PerformClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.linkedButton.performClick();
    }
}
