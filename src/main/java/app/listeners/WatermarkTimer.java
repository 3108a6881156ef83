/*
 * TimerTask that, on each tick, posts a new WatermarkAnimator to the watermark text view, so the
 * animation and move run on the UI thread and not on the timer thread. The tick period is set by
 * whatever schedules this task.
 */
package app.listeners;

import android.widget.TextView;

import app.binding.WebPlayerBinding;
import com.appx.core.activity.WebViewPlayerActivityNew;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkTimer extends TimerTask {
    public final WebViewPlayerActivityNew activity;

    public WatermarkTimer(WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.activity = webViewPlayerActivityNew;
    }

    @Override
    public final void run() {
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        WebPlayerBinding webPlayerBinding = webViewPlayerActivityNew.binding;
        if (webPlayerBinding != null) {
            webPlayerBinding.watermarkContainer.watermarkText.post(new WatermarkAnimator(webViewPlayerActivityNew));
        } else {
            // If the binding is not yet set, the exception is thrown on the Timer thread and ends
            // that Timer, so no later ticks run.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
