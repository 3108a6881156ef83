/*
 * Runs off the UI thread to find a video's download size. It opens a connection to url through
 * Firebase Performance instrumentation and reads the Content-Length header. It then posts a
 * VideoDownloadLabelUpdater with that length and the quality to the activity's UI thread. An
 * IOException is only printed, so no update is posted.
 */
package app.listeners;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.model.VideoDownloadQuality;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

public final class ContentLengthFetcher implements Runnable {
    public final CoreYoutubePlayer2Activity activity;
    public final String url;
    public final VideoDownloadQuality quality;

    @Override
    public final void run() {
        CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
        String str = this.url;
        VideoDownloadQuality videoDownloadQuality = this.quality;
        Objects.requireNonNull(coreYoutubePlayer2Activity);
        URLConnection connection = null;
        try {
            connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
            connection.connect();
            // getContentLength returns -1 when the header is missing or the length does not fit in
            // an int, and that value is passed on unchanged.
            int contentLength = connection.getContentLength();
            coreYoutubePlayer2Activity.runOnUiThread(new VideoDownloadLabelUpdater(coreYoutubePlayer2Activity, contentLength, videoDownloadQuality));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only HTTP connections are disconnected. The instanceof check also skips a null
            // connection when the URL or openConnection threw.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    public ContentLengthFetcher(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, String str, VideoDownloadQuality videoDownloadQuality) {
        this.activity = coreYoutubePlayer2Activity;
        this.url = str;
        this.quality = videoDownloadQuality;
    }
}
