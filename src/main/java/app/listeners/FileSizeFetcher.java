/*
 * Measures a video's file size for a chosen download quality on a background thread and hands the
 * result back to the streaming activity. It loads the quality saved under CURRENT_QUALITY into the
 * activity and clears that key. It then connects to the URL to read the content length, adds extra
 * bytes for 720 or 1080 qualities, and posts a FileSizeResultRunnable to the UI thread. An
 * IOException is printed, and in that case nothing is posted.
 */
package app.listeners;

import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.NewStreamingActivity$QualityModelType;
import com.appx.core.model.QualityModel;
import com.appx.core.model.VideoDownloadQuality;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class FileSizeFetcher implements Runnable {
    public final NewStreamingActivity activity;
    public final String url;
    public final VideoDownloadQuality quality;

    public FileSizeFetcher(NewStreamingActivity activity, String url, VideoDownloadQuality quality) {
        this.activity = activity;
        this.url = url;
        this.quality = quality;
    }

    @Override
    public final void run() {
        NewStreamingActivity streamingActivity = activity;
        String videoUrl = url;
        VideoDownloadQuality downloadQuality = quality;
        Intrinsics.checkNotNullParameter(streamingActivity, "this$0");
        Intrinsics.checkNotNullParameter(videoUrl, "$url");
        Intrinsics.checkNotNullParameter(downloadQuality, "$type");
        try {
            Type type = new NewStreamingActivity$QualityModelType().getType();
            Gson gson = new Gson();
            // An empty saved value makes Gson return null, which leaves currentQuality null so no
            // extra size is added below.
            streamingActivity.currentQuality = (QualityModel) gson.fromJson(streamingActivity.sharedPreferences.getString("CURRENT_QUALITY", ""), type);
            // Clearing the key consumes the saved quality; a later run without a fresh save reads
            // an empty value.
            streamingActivity.sharedPreferences.edit().putString("CURRENT_QUALITY", "").apply();
            URL sizeUrl = new URL(videoUrl);
            app.logging.Logger2.debug("url : %s", videoUrl);
            URLConnection httpURLConnection = (URLConnection) FirebasePerfUrlConnection.instrument(sizeUrl.openConnection());
            httpURLConnection.connect();
            // getContentLength returns -1 when the server sends no length, and that -1 still goes
            // through the adjustment and is posted.
            long contentLength = httpURLConnection.getContentLength();
            // Only the header value is needed, so an HTTP connection is closed right after it is
            // read.
            if (httpURLConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) httpURLConnection).disconnect();
            }
            QualityModel qualityModel = streamingActivity.currentQuality;
            if (qualityModel != null) {
                String quality2 = qualityModel.getQuality();
                Intrinsics.checkNotNullExpressionValue(quality2, "getQuality(...)");
                // Higher qualities get extra size added to the reported content length.
                if (kotlin.text.StringsKt.contains(quality2, "720", false)) {
                    // For example, a 720 quality with a reported length L posts L plus the byte
                    // count AppUtils returns for 100 MB.
                    long extraBytes = AppUtils.sizeToBytes("100 MB");
                    contentLength += extraBytes;
                } else {
                    QualityModel qualityModel2 = streamingActivity.currentQuality;
                    Intrinsics.checkNotNull(qualityModel2);
                    String quality3 = qualityModel2.getQuality();
                    Intrinsics.checkNotNullExpressionValue(quality3, "getQuality(...)");
                    // 1080 is checked only when 720 did not match, so a label containing both gets
                    // the 100 MB addition only.
                    if (kotlin.text.StringsKt.contains(quality3, "1080", false)) {
                        long extraBytes2 = AppUtils.sizeToBytes("150 MB");
                        contentLength += extraBytes2;
                    }
                }
            }
            // The adjusted length and the requested quality are handed to the UI thread together.
            streamingActivity.runOnUiThread(new FileSizeResultRunnable(contentLength, downloadQuality, streamingActivity));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
