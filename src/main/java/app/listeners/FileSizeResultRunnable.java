package app.listeners;

import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.model.VideoDownloadQuality;

import app.util.AppUtils;
import app.util.FileSizeFormatter;

/**
 * Run on the UI thread once the video's size is known: the download button of that quality shows
 * it, "Download Video (45M)". An unknown or zero size leaves the label as it is.
 */
public final class FileSizeResultRunnable implements Runnable {
    public final long size;
    public final VideoDownloadQuality quality;
    public final NewStreamingActivity activity;

    public FileSizeResultRunnable(long size, VideoDownloadQuality quality, NewStreamingActivity activity) {
        this.size = size;
        this.quality = quality;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String label = FileSizeFormatter.format(size);
        if (AppUtils.isEmpty(label) || label.equals("0K")) {
            return;
        }
        if (quality == VideoDownloadQuality.HIGH_QUALITY) {
            activity.binding.tvDownloadHighQuality.setText(String.format("Download Video (%s)", label));
        } else {
            activity.binding.tvDownloadLowQuality.setText(String.format("Download Video (%s)", label));
        }
    }
}
