/*
 * Keeps every link inside the WebView and starts the Video.js player once the page has loaded. On
 * the first finished page load it calls the page's init_player function with a localhost URL for
 * the downloaded .m3u8 playlist and the player config data. The player's pageLoadCount rises on
 * every load, so later loads skip this step.
 */
package app.listeners;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appx.core.activity.VideoJsPlayer;
import com.appx.core.model.NewDownloadModel;

import java.io.File;
import java.util.Arrays;

public final class WebPlayerClient extends WebViewClient {
    public final VideoJsPlayer player;

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The WebView loads the URL itself, and returning true stops the system from also handling
        // it.
        webView.loadUrl(str);
        return true;
    }

    public WebPlayerClient(VideoJsPlayer videoJsPlayer) {
        this.player = videoJsPlayer;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);

        // The player is only initialised on the first finished page load.
        if (player.pageLoadCount == 0) {
            File parent = player.downloadDirectory;
            NewDownloadModel newDownloadModel = player.downloadModel;
            // The playlist is named after the download id, for example id 42 gives "42.m3u8"
            // inside the download directory.
            String fileName = newDownloadModel.getId() + ".m3u8";
            // Both values go in as double-quoted JavaScript string arguments, in the order
            // playlist URL, then player data.
            String str2 = String.format("init_player(\"%s\",\"%s\")",
                    Arrays.copyOf(new Object[]{
                            "http://localhost:8080/" + new File(parent, fileName),
                            player.playerConfig.getPlayerData()
                    }, 2));
            // evaluateJavascript runs asynchronously, and VideoJsValueCallback receives the
            // script's result.
            VideoJsValueCallback videoJsValueCallback = new VideoJsValueCallback(player);
            webView.evaluateJavascript(str2, videoJsValueCallback);
        }
        // Incremented on every call, including the first, so the check above is true only once.
        player.pageLoadCount++;
    }
}
