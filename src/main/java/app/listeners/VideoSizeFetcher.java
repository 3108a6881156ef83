/*
 * Opens a connection to a video URL to read its content length, then posts a DownloadLabelTask
 * with that length and the quality to the UI thread of VideoDownloadActivity.
 */
package app.listeners;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.VideoDownloadQuality;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class VideoSizeFetcher implements Runnable
{
    public final VideoDownloadActivity activity;
    public final String url;
    public final VideoDownloadQuality quality;

    public VideoSizeFetcher(final VideoDownloadActivity activity, final String url, final VideoDownloadQuality quality) {
        this.activity = activity;
        this.url = url;
        this.quality = quality;
    }

    @Override
    public final void run() {
        final VideoDownloadActivity activity = this.activity;
        final String url = this.url;
        final VideoDownloadQuality downloadQuality = this.quality;
        try {
            // instrument wraps the connection for Firebase Performance Monitoring; the wrapped
            // object is used for everything below.
            final URLConnection openConnection = (URLConnection)FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            try {
                openConnection.connect();
                // getContentLength returns -1 when the length is unknown or larger than an int can
                // hold, and that value is passed on unchanged.
                activity.runOnUiThread(new DownloadLabelTask(activity, openConnection.getContentLength(), downloadQuality));
            }
            finally {
                // Runs whether or not connect succeeded; only HTTP connections are disconnected
                // here.
                if (openConnection instanceof HttpURLConnection) {
                    ((HttpURLConnection)openConnection).disconnect();
                }
            }
        }
        catch (IOException ex) {
            // An IOException from opening or connecting is printed, and no label task is posted.
            ex.printStackTrace();
        }
    }
}
