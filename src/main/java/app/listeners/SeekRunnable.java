/*
 * Runnable with two jobs, chosen by the constructor. The (long, activity) constructor sets action
 * 0, which seeks the web player's page script to the stored time. The (dispatcher, long)
 * constructor sets action 1, which tells the audio event dispatcher that the position is
 * advancing.
 */
package app.listeners;

import com.appx.core.activity.WebViewPlayerActivityNew;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import app.binding.WebPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SeekRunnable implements Runnable {
    public final long time;
    public final int action;
    public final Object target;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                long position = time;
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) target;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // Seeks the web player through its page script
                String expr = "seek_to(" + position + ");";
                WebPlayerBinding webPlayerBinding = webViewPlayerActivityNew.binding;
                if (webPlayerBinding != null) {
                    // The script's return value goes to a callback that does nothing with it.
                    webPlayerBinding.webView
                            .evaluateJavascript(expr, NoOpValueCallback.instance);
                } else {
                    // Throws if the binding was never set, instead of skipping the seek.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                long positionMs = time;
                // Any action other than 0 takes this path, so the target must be an audio event
                // dispatcher.
                dispatcher.positionAdvancing(positionMs);
        }
    }
    
    public SeekRunnable(final long time, final WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.action = 0;
        this.time = time;
        this.target = webViewPlayerActivityNew;
    }
    
    public SeekRunnable(final AudioRendererEventListener.EventDispatcher target, final long time) {
        this.action = 1;
        this.target = target;
        this.time = time;
    }
}
