/*
 * Restarts the player watermark's fade and moves it to a random spot. Each run clears the text's
 * running animation, then starts a fresh alpha animation that goes from invisible to fully visible
 * over 5 seconds, reverses and repeats without end. It then gives the text new wrap-content layout
 * params with one rule drawn at random from the activity's positionProperties. WatermarkTimer
 * posts it to the text view, so it runs on the UI thread.
 */
package app.listeners;

import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.WebPlayerBinding;
import com.appx.core.activity.WebViewPlayerActivityNew;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkAnimator extends TimerTask {
    public final WebViewPlayerActivityNew activity;

    public WatermarkAnimator(WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.activity = webViewPlayerActivityNew;
    }

    @Override
    public final void run() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(5000L);
        // Mode 2 is REVERSE and count -1 is INFINITE: a 5 second fade in, then a 5 second fade
        // out, again and again.
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setRepeatCount(-1);
        WebPlayerBinding webPlayerBinding = this.activity.binding;
        // The binding, the position list and the random source must all be set; whichever is
        // missing throws UninitializedPropertyAccessException.
        if (webPlayerBinding != null) {
            webPlayerBinding.watermarkContainer.watermarkText.clearAnimation();
            webPlayerBinding = this.activity.binding;
            if (webPlayerBinding != null) {
                webPlayerBinding.watermarkContainer.watermarkText.startAnimation(alphaAnimation);
                WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
                Objects.requireNonNull(webViewPlayerActivityNew);
                // Fresh params replace the old ones, so the previous position rule and any other
                // layout settings on the text are dropped.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                ArrayList arrayList = webViewPlayerActivityNew.positionProperties;
                if (arrayList != null) {
                    Random random = webViewPlayerActivityNew.random;
                    if (random != null) {
                        // Each list entry is used as a RelativeLayout rule verb. With four
                        // entries, nextInt(4) picks index 0 to 3; an empty list makes nextInt(0)
                        // throw IllegalArgumentException.
                        layoutParams.addRule(((Number)arrayList.get(random.nextInt(arrayList.size()))).intValue());
                        webPlayerBinding = webViewPlayerActivityNew.binding;
                        if (webPlayerBinding != null) {
                            webPlayerBinding.watermarkContainer.watermarkText.setLayoutParams(layoutParams);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("random");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
