/*
 * Saves a downloaded HLS playlist to a file named after the download id in the given directory,
 * first rewriting its AES-128 key lines with text from a UrlReplacer. The replacer is built from
 * the "data" string of the given JSON object. After writing, the player's WebView loads a player
 * page picked by the player's version code. If opening or writing the file fails, the error is
 * logged and no page is loaded.
 */
package app.listeners;

import android.webkit.WebView;

import app.payment.AppConfig;
import app.util.AppUtils;
import com.appx.core.activity.VideoJsPlayer;
import com.appx.core.model.NewDownloadModel;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class M3u8Writer implements Runnable {
    public final String dir;
    public final VideoJsPlayer player;
    public final JsonObject json;
    public final String m3u8;

    public M3u8Writer(String dir, VideoJsPlayer videoJsPlayer, JsonObject jsonObject, String m3u8Content) {
        this.dir = dir;
        this.player = videoJsPlayer;
        this.json = jsonObject;
        this.m3u8 = m3u8Content;
    }

    @Override
    public final void run() {
        String dir = this.dir;
        VideoJsPlayer videoJsPlayer = this.player;
        JsonObject jsonObject = this.json;
        String content = this.m3u8;
        NewDownloadModel downloadModel = videoJsPlayer.downloadModel;
        // A second run for the same id overwrites the earlier file, since FileWriter without
        // append truncates it.
        String fileName = downloadModel.getId() + ".m3u8";
        File file = new File(dir, fileName);
        String jsonText = String.valueOf(jsonObject);
        StringBuilder dataBuilder = new StringBuilder();
        try {
            // The Gson object is turned into text and parsed again with org.json to read "data"; a
            // missing key throws JSONException, rethrown unchecked, so run ends before any file is
            // touched.
            JSONObject jsonData = new JSONObject(jsonText);
            dataBuilder.append(jsonData.getString("data"));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        dataBuilder.append("");
        UrlReplacer textCreate = new UrlReplacer(dataBuilder.toString());
        Pattern pattern = Pattern.compile("#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\",");
        Matcher matcher = pattern.matcher(content);
        // Replace every key line of the playlist with the text built by the replacer.
        kotlin.text.MatchResult match = !matcher.find(0) ? null : new kotlin.text.Regex(pattern.pattern()).find(content, 0);
        if (match != null) {
            int length = content.length();
            StringBuilder builder = new StringBuilder(length);
            int i = 0;
            do {
                // Text between matches is copied as is, and i moves one past each match's
                // inclusive end; for a match spanning 10..40, characters 0..9 are copied, then the
                // replacement, and i becomes 41.
                builder.append(content, i, match.getRange().getStart().intValue());
                builder.append((CharSequence) textCreate.invoke(match));
                i = match.getRange().getEndInclusive().intValue() + 1;
                match = match.next();
            } while (i < length && match != null);
            // Copies the text after the last match.
            if (i < length) {
                builder.append(content, i, length);
            }
            content = builder.toString();
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            try {
                fileWriter.write(content);
                // Above this version code a fixed player page loads; otherwise the configured
                // lower-version player URL is used when the config is available and that URL is
                // not blank, else a default one. Both paths then call afterPlayerUrlLoad.
                if (videoJsPlayer.getVersionCode() > 353806410) {
                    WebView webView = videoJsPlayer.getBinding().webView;
                    webView.loadUrl("https://web-player.example/app-player?isMobile=true");
                    VideoJsPlayer.afterPlayerUrlLoad(videoJsPlayer);
                } else {
                    WebView webView2 = videoJsPlayer.getBinding().webView;
                    webView2.loadUrl(AppConfig.INSTANCE.isConfigAvailable() && !AppUtils.isBlank(AppConfig.INSTANCE.getConfig().getCourse().getLOWER_VERSION_DOWNLOAD_PLAYER_URL()) ? AppConfig.INSTANCE.getConfig().getCourse().getLOWER_VERSION_DOWNLOAD_PLAYER_URL() : "http://download-player.example/index.php/developer/dev/player2");
                    VideoJsPlayer.afterPlayerUrlLoad(videoJsPlayer);
                }
            } catch (Throwable error) {
                // Close the writer while keeping the original failure.
                kotlin.io.CloseableKt.closeFinally(fileWriter, error);
                throw error;
            }
            kotlin.io.CloseableKt.closeFinally(fileWriter, null);
        } catch (IOException e) {
            Log.d("File", "Error writing M3U8 file", e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast to T unchecked, so the checked exception passes
        // through unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
