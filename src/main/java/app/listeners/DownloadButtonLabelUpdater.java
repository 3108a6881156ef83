/*
 * Labels one of the activity's two download buttons with the human-readable size of a video file.
 * The size is formatted first, and a blank or "0K" result leaves both labels as they were.
 * Otherwise HIGH_QUALITY updates the high-quality button and any other quality updates the
 * low-quality one, each reading "Download Video (size)".
 */
package app.listeners;

import android.widget.TextView;

import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.VideoDownloadQuality;

import java.util.Arrays;

import app.binding.ActivityWebViewPlayerBinding;
import app.util.Helpers;
import app.util.FileSizeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadButtonLabelUpdater implements Runnable {
    /**
     * Raw size passed to FileSizeFormatter; any value it turns into "0K" or blank is never shown.
     */
    public final int size;
    public final VideoDownloadQuality quality;
    public final WebViewPlayerActivity activity;

    public DownloadButtonLabelUpdater(int size, VideoDownloadQuality videoDownloadQuality, WebViewPlayerActivity webViewPlayerActivity) {
        this.size = size;
        this.quality = videoDownloadQuality;
        this.activity = webViewPlayerActivity;
    }

    /**
     * Sets TextView text, so it must be executed on the main thread.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int size = this.size;
        VideoDownloadQuality videoDownloadQuality = this.quality;
        WebViewPlayerActivity webViewPlayerActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoDownloadQuality, "$quality");
        Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
        String formattedSize = FileSizeFormatter.format(size);
        // Only label the button when a real size is known
        if (!Helpers.AppUtils.isBlank(formattedSize) && !Intrinsics.areEqual(formattedSize, "0K")) {
            if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                ActivityWebViewPlayerBinding binding = webViewPlayerActivity.binding;
                // Throws if the activity's binding has not been set, so this must not run before
                // the layout is bound.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView label = binding.highQualityDownload;
                String text = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formattedSize}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                label.setText(text);
            } else {
                ActivityWebViewPlayerBinding binding = webViewPlayerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView label = binding.lowQualityDownload;
                String text = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formattedSize}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                label.setText(text);
            }
        }
    }
}
