/*
 * Runnable that either measures the size of a video download or runs a service's intent handling,
 * depending on the action. Action 0 opens the URL, reads its content length and posts a
 * DownloadButtonLabelUpdater to the activity's UI thread. Any other action passes the intent to
 * the service's c method and then completes the task source.
 */
package app.listeners;

import android.content.Intent;

import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.VideoDownloadQuality;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import app.logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class UrlSizeTask implements Runnable {
    public final Object payload;
    public final Object target;
    public final Object extra;
    public final int action;

    @Override
    public final void run() {
        URLConnection urlConnection = null;
        switch (action) {
            case 0:
                String url = (String) target;
                WebViewPlayerActivity activity = (WebViewPlayerActivity) extra;
                VideoDownloadQuality downloadQuality = (VideoDownloadQuality) payload;
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(downloadQuality, "$quality");
                try {
                    AppLogger.log("Url :" + url);
                    // The connection is wrapped by Firebase Performance's instrument so the
                    // request is traced.
                    urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection()
                    );
                    urlConnection.connect();
                    // Size of the file behind the URL, shown for the chosen quality
                    int fileLength = urlConnection.getContentLength();
                    // runOnUiThread makes sure the label update touches views on the main thread,
                    // whichever thread runs this.
                    activity.runOnUiThread(new DownloadButtonLabelUpdater(fileLength, downloadQuality, activity));
                } catch (IOException e) {
                    // On an IOException the trace is printed and no label update is posted.
                    e.printStackTrace();
                } finally {
                    // This runs in finally, so HTTP connections are disconnected after failures
                    // too.
                    if (urlConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) urlConnection).disconnect();
                    }
                }


                break;
            default:
                EnhancedIntentService service = (EnhancedIntentService) target;
                Intent intent = (Intent) extra;
                TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) payload;
                Objects.requireNonNull(service);
                try {
                    service.c(intent);
                    break;
                } finally {
                    // The task source is completed even if c throws, so anything waiting on its
                    // task is not left hanging; the exception still propagates afterwards.
                    taskCompletionSource.setResult(null);
                }
        }
    }
    
    /**
     * The arguments are stored as target, extra and payload, in that order; for action 0 these are
     * the URL, the activity and the quality.
     */
    public UrlSizeTask(final Object o, final Object o2, final Object o3, final int action) {
        this.action = action;
        this.target = o;
        this.extra = o2;
        this.payload = o3;
    }

}
