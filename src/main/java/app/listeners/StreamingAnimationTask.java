/*
 * Restarts the watermark's endless fade and moves the watermark to a randomly chosen spot in its
 * RelativeLayout parent. StreamingTextTimerTask posts it to the watermark view, so it runs on the
 * UI thread.
 */
package app.listeners;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.activity.NewStreamingActivity;

import java.util.TimerTask;

/**
 * Fades the watermark text in and moves it to a random position.
 */
public final class StreamingAnimationTask extends TimerTask {

    public final NewStreamingActivity activity;

    public StreamingAnimationTask(NewStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Fades from invisible to fully visible over 5000 ms, then reverses, with no end: one
        // 10-second fade-in and fade-out cycle after another.
        alphaAnimation.setDuration(5000L);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // Clearing first stops the animation from the previous run before the new one starts on
        // each timer tick.
        activity.binding.watermark.watermarkText.clearAnimation();
        activity.binding.watermark.watermarkText.startAnimation(alphaAnimation);


        // Fresh params on every run mean the rule from the last run does not remain. One random
        // entry of positionProperties is used as the addRule verb, and the list must be non-empty
        // or nextInt throws.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.addRule(activity.positionProperties.get(activity.random.nextInt(activity.positionProperties.size())));
        activity.binding.watermark.watermarkText.setLayoutParams(layoutParams);

    }
}
