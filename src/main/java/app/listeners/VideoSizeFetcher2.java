/*
 * Finds the size of a downloadable video and hands the byte count, with its quality, to the UI
 * thread as a DownloadLabelRunnable. It does blocking network I/O, which Android does not allow on
 * the main thread, so it must run on a worker thread.
 */
package app.listeners;

import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.model.VideoDownloadQuality;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class VideoSizeFetcher2 implements Runnable {

    public final String url;

    public final PlayerRecordYoutube2Activity activity;


    public final VideoDownloadQuality quality;


    public VideoSizeFetcher2(String url, PlayerRecordYoutube2Activity activity, VideoDownloadQuality quality) {
        this.url = url;
        this.activity = activity;

        this.quality = quality;
    }

    @Override
    public final void run() {

        URLConnection urlConnection = null;
        try {
            URL url1 = new URL(url);
            // Firebase Performance wraps the connection so its timing is recorded, and connect
            // sends the request so the length header can be read.
            urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url1.openConnection());
            urlConnection.connect();
            // getContentLength returns -1 when the server sends no length, and that value is
            // passed on unchanged.
            int contentLength = urlConnection.getContentLength();
            activity.runOnUiThread(new DownloadLabelRunnable(contentLength, quality,activity));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only HTTP connections have disconnect, and the instanceof check also skips the null
            // left when the URL or openConnection threw.
            if (urlConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlConnection).disconnect();
            }
        }
    }
}
