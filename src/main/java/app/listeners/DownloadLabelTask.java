/*
 * Sets the label of a video download button once the file size is known. Each constructor fixes
 * the mode and the screen: mode 0 for the download screen and mode 1 for the web player screen.
 * run then reads the matching binding. The size is formatted, and if the result is non-empty and
 * not "0K", the high or low quality button text becomes "Download Video (<size>)".
 */
package app.listeners;

import android.widget.TextView;

import app.binding.WebPlayerBinding;
import app.util.AppUtils;
import app.util.FileSizeFormatter;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.VideoDownloadQuality;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadLabelTask implements Runnable {
    /**
     * Only 0 and 1 are ever set, and any value other than 0 runs the web player branch.
     */
    public final int mode;
    public final int fileSize;
    public final VideoDownloadQuality quality;
    /**
     * Holds whichever screen the constructor received, and run casts it according to mode.
     */
    public final DashboardActivity target;

    public DownloadLabelTask(int fileSize, VideoDownloadQuality videoDownloadQuality, WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.mode = 1;
        this.fileSize = fileSize;
        this.quality = videoDownloadQuality;
        this.target = webViewPlayerActivityNew;
    }

    /**
     * The argument order differs from the other constructor: the activity comes first, then size
     * and quality.
     */
    public DownloadLabelTask(VideoDownloadActivity videoDownloadActivity, int fileSize, VideoDownloadQuality videoDownloadQuality) {
        this.mode = 0;
        this.target = videoDownloadActivity;
        this.fileSize = fileSize;
        this.quality = videoDownloadQuality;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                int size = this.fileSize;
                VideoDownloadQuality videoDownloadQuality = this.quality;
                videoDownloadActivity.getClass();
                String sizeLabel = FileSizeFormatter.formatSize(size);
                // A size that formats to empty or "0K" leaves the button text unchanged.
                if (!AppUtils.isNullOrEmpty(sizeLabel) && !sizeLabel.equals("0K")) {
                    // Any quality other than HIGH_QUALITY, null included, updates the low quality
                    // button.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        videoDownloadActivity.binding.downloadHighQuality.setText(String.format("Download Video (%s)", sizeLabel));
                    } else {
                        videoDownloadActivity.binding.downloadLowQuality.setText(String.format("Download Video (%s)", sizeLabel));
                    }
                }
                break;
            default:
                int size2 = this.fileSize;
                VideoDownloadQuality videoDownloadQuality2 = this.quality;
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                // In this mode, a null quality throws instead of falling through to the low
                // quality button.
                Intrinsics.checkNotNullParameter(videoDownloadQuality2, "$quality");
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                String sizeLabel2 = FileSizeFormatter.formatSize(size2);
                if (!AppUtils.isNullOrEmpty(sizeLabel2) && !Intrinsics.areEqual(sizeLabel2, "0K")) {
                    if (videoDownloadQuality2 == VideoDownloadQuality.HIGH_QUALITY) {
                        WebPlayerBinding webPlayerBinding = webViewPlayerActivityNew.binding;
                        if (webPlayerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = webPlayerBinding.downloadHighQuality;
                        // With a formatted size of, say, "12M", the text becomes "Download Video
                        // (12M)".
                        String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeLabel2}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        textView.setText(format);
                    } else {
                        WebPlayerBinding webPlayerBinding2 = webViewPlayerActivityNew.binding;
                        if (webPlayerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = webPlayerBinding2.downloadLowQuality;
                        String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeLabel2}, 1));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                        textView2.setText(format2);
                    }
                }
                break;
        }
    }
}
