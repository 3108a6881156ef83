/*
 * Drives a test timer for up to one hour, counting the seconds during which the activity's timer
 * is running. The count is written into caller-supplied one-element arrays, which act as shared
 * output slots. When the hour ends, it may advance the test through the view model, depending on
 * saveOnFinish.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.viewmodel.TestOmrViewModel;

import kotlin.jvm.internal.Intrinsics;

/** One-hour countdown with 1s ticks that counts the elapsed seconds into minutes and seconds. */
public final class ExamCountDownTimer extends CountDownTimer {
    public final TestOmrMainActivity activity;
    /**
     * One-element array that the caller reads. Index 0 holds the whole minutes elapsed.
     */
    public final int[] minutes;
    /**
     * One-element array. Index 0 holds the seconds past the last whole minute.
     */
    public final int[] seconds;
    public final boolean saveOnFinish;

    public ExamCountDownTimer(TestOmrMainActivity activity, int[] minutes, int[] seconds,
                              boolean saveOnFinish) {
        // The countdown lasts 1000 × 60 × 60 = 3,600,000 ms, with one tick every 1000 ms.
        super(1000L * 60 * 60, 1000);
        this.activity = activity;
        this.minutes = minutes;
        this.seconds = seconds;
        this.saveOnFinish = saveOnFinish;
    }

    @Override
    public final void onFinish() {
        // The call to saveAndNextQuestion happens only when saveOnFinish is false. If
        // testOmrViewModel was never set, this throws UninitializedPropertyAccessException.
        if (!saveOnFinish) {
            TestOmrViewModel viewModel = activity.testOmrViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                throw null;
            }
            viewModel.saveAndNextQuestion(activity);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // While timerRunning is false, ticks are ignored, so paused time is not counted but the
        // countdown keeps going.
        if (activity.timerRunning) {
            activity.elapsedSeconds += 1;
            // Both values come from the activity's running total. For example, 125 elapsed seconds
            // give minutes 2 and seconds 5.
            minutes[0] = activity.elapsedSeconds / 60;
            seconds[0] = activity.elapsedSeconds % 60;
        }
    }
}
