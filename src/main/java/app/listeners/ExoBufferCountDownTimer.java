/*
 * Counts down eight seconds with one-second ticks that do nothing. It then clears the activity's
 * buffer flag and plays its stream URL again.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.appx.core.activity.ExoLiveActivity;

/* Waits eight seconds for the live stream to buffer, then starts playback again. */
public final class ExoBufferCountDownTimer extends CountDownTimer {

    public final ExoLiveActivity activity;

    public ExoBufferCountDownTimer(ExoLiveActivity exoLiveActivity) {
        // 8000 ms in total with a 1000 ms tick interval; only onFinish acts.
        super(8000L, 1000L);
        this.activity = exoLiveActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        app.logging.Logger2.debug("Finished Buffer Timer");
        ExoLiveActivity exoLiveActivity = this.activity;
        // The flag is cleared first, so it already reads false while playStream runs.
        exoLiveActivity.bufferTimerRunning = false;
        exoLiveActivity.playStream(exoLiveActivity.streamUrl);
    }
}
