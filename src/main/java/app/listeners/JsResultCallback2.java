/*
 * Switches a web-based video screen from its loading state to the player once a JavaScript result
 * comes back. It logs that the page is ready, hides the progress bar and waiting text, and makes
 * the player web view visible.
 */
package app.listeners;

import android.view.View;
import android.webkit.ValueCallback;

import com.appx.core.activity.VideoJsPlayer;
import com.google.android.exoplayer2.util.Log;

public final class JsResultCallback2 implements ValueCallback {
    public final VideoJsPlayer player;

    public JsResultCallback2(VideoJsPlayer videoJsPlayer) {
        this.player = videoJsPlayer;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        VideoJsPlayer videoJsPlayer = this.player;
        // The value must be a String or null. Any other type throws ClassCastException before the
        // views change.
        String str = (String) obj;
        Log.d("VideoJsPlayer", "player page ready");
        View progressBar = videoJsPlayer.getWebViewBinding().progressBar;
        progressBar.setVisibility(View.GONE);
        View textView = videoJsPlayer.getWebViewBinding().waitingText;
        textView.setVisibility(View.GONE);
        View webView = videoJsPlayer.getWebViewBinding().webviewPlayerView;
        webView.setVisibility(View.VISIBLE);
    }
}
