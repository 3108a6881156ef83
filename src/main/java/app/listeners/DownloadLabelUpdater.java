/*
 * A Runnable that takes a byte count and a quality, formats the size, and writes it into the label
 * of the matching download button on StreamingActivity.
 */
package app.listeners;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.VideoDownloadQuality;

import app.util.AppUtils;
import app.util.FileSizeFormatter;

public final class DownloadLabelUpdater implements Runnable
{
    public final StreamingActivity activity;
    public final long size;
    public final VideoDownloadQuality quality;

    public DownloadLabelUpdater(final StreamingActivity activity, final long size, final VideoDownloadQuality quality) {
        this.activity = activity;
        this.size = size;
        this.quality = quality;
    }

    @Override
    public final void run() {
        final StreamingActivity activity = this.activity;
        final long size = this.size;
        final VideoDownloadQuality downloadQuality = this.quality;
        final String formattedFileSize = FileSizeFormatter.formatSize(size);
        // A size that formats as blank or as exactly "0K" leaves the button label unchanged.
        if (!AppUtils.isBlank(formattedFileSize)) {
            if (formattedFileSize.equals("0K")) {
                return;
            }
            // Only HIGH_QUALITY updates the high-quality button; any other quality value, null
            // included, updates the low-quality button.
            if (downloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                activity.binding.highQualityButton.setText(String.format("Download Video (%s)", formattedFileSize));
            }
            else {
                activity.binding.lowQualityButton.setText(String.format("Download Video (%s)", formattedFileSize));
            }
        }
    }
}
