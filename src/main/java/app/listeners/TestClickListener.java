/*
 * Forwards a click to the test activity's submit button, so this view triggers the same submit
 * handling.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.TestActivity;

public final class TestClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // performClick runs the submit button's own listener, as if the user had tapped it.
        this.activity.submitButton.performClick();
    }
}
