/*
 * When TestActivity's dialog is dismissed, shows the timer view and restarts the countdown from
 * the full test duration.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.appx.core.activity.TestActivity;

public final class TestDismissListener implements DialogInterface.OnDismissListener {
    public final TestActivity activity;

    public TestDismissListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.timerView.setVisibility(View.VISIBLE);
        TestActivity testActivity = this.activity;
        // Resets the countdown rather than resuming it: 30 minutes gives 30 * 60 * 1000 =
        // 1,800,000 ms, whatever time was already used. The long literals keep the product in long
        // arithmetic.
        testActivity.timeLeftMillis = testActivity.durationMinutes * 60L * 1000L;
        testActivity.startCountdown();
    }
}
