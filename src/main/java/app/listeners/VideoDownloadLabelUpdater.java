/*
 * Runnable that formats position as a file size and, when the result is non-empty and not "0K",
 * writes it into the high- or low-quality download label chosen by quality.
 */
package app.listeners;

import app.util.AppUtils;
import app.util.FileSizeFormatter;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.model.VideoDownloadQuality;

public final class VideoDownloadLabelUpdater implements Runnable {

    public final CoreYoutubePlayer2Activity activity;
    public final int position;
    public final VideoDownloadQuality quality;

    public VideoDownloadLabelUpdater(final CoreYoutubePlayer2Activity activity, final int position, final VideoDownloadQuality quality) {
        this.activity = activity;
        this.position = position;
        this.quality = quality;
    }

    @Override
    public  void run() {
        String size = FileSizeFormatter.format(this.position);
        // Only show a size label when the size is known and non-zero
        if (!AppUtils.isEmpty(size) && !size.equals("0K")) {
            // Any quality other than HIGH_QUALITY updates the low-quality label; when the size
            // check fails, both labels keep their previous text.
            if (this.quality == VideoDownloadQuality.HIGH_QUALITY) {
                this.activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", size));
            } else {
                this.activity.binding.lowQualityDownload.setText(String.format("Download Video (%s)", size));
            }
        }
    }
}
