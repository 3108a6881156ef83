/*
 * Runs one of two deferred tasks, picked by kind, and each constructor fixes which one it is. Kind
 * 0 sets the text of the high- or low-quality download button on a player screen to a label built
 * from a formatted size. Kind 1 passes a DRM session-acquired event to a listener, using the
 * dispatcher's window index and media period id. first and second hold the two objects for that
 * task, and number holds the size or the extra integer.
 */
package app.listeners;

import android.widget.TextView;

import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Arrays;
import java.util.Objects;

import app.util.AppUtils;
import app.util.FileSizeFormatter;

public final class DownloadLabelRunnable implements Runnable {
    public final int kind;
    /**
     * Holds the byte count to format for kind 0, or the value given to the three-argument DRM
     * callback for kind 1.
     */
    public final int number;
    public final Object first;
    public final Object second;

    public DownloadLabelRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.kind = 1;
        this.first = eventDispatcher;
        this.second = drmSessionEventListener;
        this.number = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = this.number;
                VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality) this.first;
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) this.second;
                // The size is formatted first. For any formatted string s, the button text becomes
                // "Download Video (s)".
                String format = FileSizeFormatter.format(i);
                // A null, empty or "0K" result leaves both button labels unchanged.
                if (!AppUtils.isNullOrEmpty(format) && !Objects.equals(format, "0K")) {
                    // Only HIGH_QUALITY updates the high button. Any other quality updates the low
                    // button.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        TextView textView = playerRecordYoutube2Activity.binding.downloadHighButton;
                        String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{format}, 1));
                        textView.setText(format2);
                        return;
                    }
                    TextView textView2 = playerRecordYoutube2Activity.binding.downloadLowButton;
                    String format3 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{format}, 1));
                    textView2.setText(format3);
                    return;
                }
                return;
            default:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.second;
                int i3 = this.number;
                // onDrmSessionAcquired(windowIndex, mediaPeriodId) is always called before the overload
                // that also receives number.
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, i3);
                return;
        }
    }

    /**
     * Kind 0 constructor: the byte count comes first, then the quality that picks the button, then
     * the screen that owns the binding.
     */
    public DownloadLabelRunnable(int i, VideoDownloadQuality videoDownloadQuality, PlayerRecordYoutube2Activity playerRecordYoutube2Activity) {
        this.kind = 0;
        this.number = i;
        this.first = videoDownloadQuality;
        this.second = playerRecordYoutube2Activity;
    }
}
