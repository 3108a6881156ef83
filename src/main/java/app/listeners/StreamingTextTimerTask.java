/*
 * Bridges a Timer thread to the UI thread: each tick posts a StreamingAnimationTask to the
 * watermark view, because views may only be changed on the main thread.
 */
package app.listeners;

import android.widget.TextView;

import com.appx.core.activity.NewStreamingActivity;

import java.util.TimerTask;

/**
 * Posts the watermark animation to the watermark text view.
 */
public final class StreamingTextTimerTask extends TimerTask {

    public final NewStreamingActivity activity;

    public StreamingTextTimerTask(NewStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.watermark.watermarkText.post(new StreamingAnimationTask(activity));
    }
}
