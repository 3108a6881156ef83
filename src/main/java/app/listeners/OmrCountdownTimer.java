/*
 * Drives the OMR test screen's clock. Each one-second tick stores the remaining time and the
 * running flag on the activity, then writes the time as HH:MM:SS into the screen's timer text and
 * the header's timer text. Finishing clears that state and hands off to the activity's exam timer.
 * The activity's binding must be set before the first tick, or onTick throws.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.appx.core.activity.TestOmrMainActivity;

import java.util.Locale;

import app.binding.ActivityTestOmrBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OmrCountdownTimer extends CountDownTimer {
    public final TestOmrMainActivity activity;

    @Override
    public final void onFinish() {
        TestOmrMainActivity activity = this.activity;
        // State is zeroed first, so anything reading the activity during the calls below sees the
        // timer as stopped.
        activity.timerRunning = false;
        activity.remainingMillis = 0;
        CountDownTimer countDownTimer = activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The exam timer is cancelled so it cannot fire on its own, and its onFinish is then
        // called directly so its end-of-exam logic runs now.
        ExamCountDownTimer countDownTimer2 = this.activity.examTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        ExamCountDownTimer countDownTimer3 = this.activity.examTimer;
        if (countDownTimer3 != null) {
            countDownTimer3.onFinish();
        }
    }
    
    @Override
    public final void onTick(long millisUntilFinished) {
        TestOmrMainActivity testOmrMainActivity = this.activity;
        testOmrMainActivity.remainingMillis = millisUntilFinished;
        testOmrMainActivity.timerRunning = true;
        // Hours are not wrapped, while minutes and seconds are. For example, 3,725,000 ms gives 1
        // hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as "01:02:05".
        long hours = millisUntilFinished / 3600000L;
        long minutes = millisUntilFinished / 60000L;
        long minutesInHour = minutes % 60;
        long seconds = millisUntilFinished / 1000L;
        long secondsInMinutes = seconds % 60;
        ActivityTestOmrBinding activityTestOmrBinding = this.activity.binding;
        if (activityTestOmrBinding != null) {
            TextView textView = activityTestOmrBinding.timerText;

            String seconds2 = String.format(Locale.getDefault(),
                    "%02d:%02d:%02d",
                    new Object[]{hours, minutesInHour, secondsInMinutes});
            Intrinsics.checkNotNullExpressionValue(seconds2, "format(...)");
            textView.setText(seconds2);

            // The binding is read again before the header label is set, and the same null check
            // applies.
            activityTestOmrBinding = this.activity.binding;
            if (activityTestOmrBinding != null) {
                TextView textView2 = activityTestOmrBinding.header.timerText;
                String format = String.format(Locale.getDefault(),
                        "%02d:%02d:%02d",
                        new Object[]{hours, minutesInHour, secondsInMinutes});
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView2.setText(format);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    
    public OmrCountdownTimer(final TestOmrMainActivity activity, final long n) {
        // n is the total countdown in milliseconds, and onTick fires every 1000 ms.
        super(n, 1000L);
        this.activity = activity;
    }
}
