/*
 * Writes a formatted file size into one of the streaming screen's two download labels. The size
 * held in the time field is formatted, and when the result is a real value the label for the given
 * quality is updated. An empty result or "0K" leaves both labels unchanged.
 */
package app.listeners;

import android.widget.TextView;

import app.binding.NewStreamingBinding;
import app.util.AppUtils;
import app.util.FileSizeFormatter;

import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.model.VideoDownloadQuality;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadQualityUpdater implements Runnable {
    public final long time;
    public final VideoDownloadQuality quality;
    public final NewStreamingActivity activity;

    public DownloadQualityUpdater(long time, VideoDownloadQuality quality, NewStreamingActivity activity) {
        this.time = time;
        this.quality = quality;
        this.activity = activity;
    }

    @Override
    public final void run() {
        long time = this.time;
        VideoDownloadQuality quality = this.quality;
        NewStreamingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(quality, "$type");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String size = FileSizeFormatter.format(time);
        // Example: if the formatter returns "12M", the chosen label reads "Download Video (12M)".
        if (!AppUtils.isEmptyText(size) && !Intrinsics.areEqual(size, "0K")) {
            // Only HIGH_QUALITY picks the high-quality label; every other quality value falls
            // through to the low-quality one.
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                NewStreamingBinding binding = activity.binding;
                // If the activity's binding is not set yet, an uninitialized-property exception is
                // thrown and the view is not updated.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvDownloadHighQuality = binding.tvDownloadHighQuality;
                String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{size}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                tvDownloadHighQuality.setText(format);
                return;
            }
            NewStreamingBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvDownloadLowQuality = binding.tvDownloadLowQuality;
            String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{size}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            tvDownloadLowQuality.setText(format2);
        }
    }
}
