/*
 * Runs one of two background jobs, picked by which constructor built the object. One opens a
 * connection to a URL only to learn the size of what it serves, then posts that size and a video
 * quality to a task on the player activity's UI thread. The other passes a label and an app
 * process state to a static method of a GaugeManager. The kind field is fixed at construction and
 * chosen on in run.
 */
package app.listeners;

import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.VideoDownloadQuality;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class BackgroundTask implements Runnable {
    /**
     * 0 selects the URL probe and 1 the gauge call; in run, any value other than 0 takes the gauge
     * path.
     */
    public final int kind;
    public final Object target;
    public final String label;
    public final Enum value;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
            String url = this.label;
            WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
            VideoDownloadQuality quality = (VideoDownloadQuality) this.value;
            try {
                app.logging.Logger2.debug("Url :" + url);
                // The connection is wrapped for Firebase Performance network tracing before
                // connect opens it.
                URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                openConnection.connect();
                // Taken from the response header; URLConnection gives -1 when the server sends no
                // length, and that -1 is passed on as is.
                int contentLength = openConnection.getContentLength();
                if (openConnection instanceof HttpURLConnection) {
                    ((HttpURLConnection) openConnection).disconnect();
                }
                // Reached only when no IOException was thrown; on such a failure the trace is
                // printed and no UI task is posted.
                webViewPlayerActivityNew.runOnUiThread(new DownloadLabelTask(contentLength, quality, webViewPlayerActivityNew));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }default:
            GaugeManager.d((GaugeManager) this.target, this.label, (ApplicationProcessState) this.value);
            return;
        }
    }

    public BackgroundTask(GaugeManager gaugeManager, String label, ApplicationProcessState applicationProcessState) {
        this.kind = 1;
        this.target = gaugeManager;
        this.label = label;
        this.value = applicationProcessState;
    }

    public BackgroundTask(String url, WebViewPlayerActivityNew webViewPlayerActivityNew, VideoDownloadQuality videoDownloadQuality) {
        this.kind = 0;
        this.label = url;
        this.target = webViewPlayerActivityNew;
        this.value = videoDownloadQuality;
    }


}
