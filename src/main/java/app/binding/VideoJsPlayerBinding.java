/*
 * Inflates the video player screen's layout and keeps its root frame, the web view that plays the
 * video, and the progress bar and waiting text shown while it loads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

/** View binding of the activity_video_js_player layout: the web player under its loading views. */
public final class VideoJsPlayerBinding {
    public final FrameLayout root;
    public final WebView webView;
    public final WebView webviewPlayerView;
    public final ProgressBar progressBar;
    public final TextView waitingText;

    private VideoJsPlayerBinding(FrameLayout root, WebView webView, ProgressBar progressBar, TextView waitingText) {
        this.root = root;
        this.webView = webView;
        // webView and webviewPlayerView are two names for one WebView, so settings applied through
        // one are seen through the other.
        this.webviewPlayerView = webView;
        this.progressBar = progressBar;
        this.waitingText = waitingText;
    }

    public static VideoJsPlayerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_video_js_player, null, false);
        // These lookups are unchecked: a missing id leaves its field null instead of throwing, and
        // a layout root that is not a FrameLayout makes the cast throw.
        return new VideoJsPlayerBinding((FrameLayout) root, root.findViewById(R.id.webview_player_view),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.waiting_text));
    }
}
