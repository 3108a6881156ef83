/*
 * Runs one job per caseId on a target and an argument, in the same case-numbered form as the other
 * runnables here. Case 0 passes table names received by a Room multi-instance client to the
 * observers of the local invalidation tracker. Case 1 takes a memory reading for a timer and
 * queues it. Case 2 reports a playback quality change to player listeners, and other ids hand a
 * download to a download queue. The cases share no state; each uses only what target and argument
 * carry, so ids must match the object types or the casts throw.
 */
package app.invalidation;

import app.download.DownloadTask;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;

public final class DispatchRunnable implements Runnable {

    /**
     * The case's payload: table names, a Timer, a playback quality or a download task.
     */
    public final Object argument;
    public final int caseId;
    public final Object target;

    public DispatchRunnable(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Fields are read into locals once; they are final, so each branch sees the values set at
        // construction.
        int caseId = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        switch (caseId) {
            case 0:
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) target;
                String[] tables = (String[]) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tables, "$tables");
                InvalidationTracker tracker = client.getInvalidationTracker();
                // Observers receive this copy, not the caller's array. Later changes to the
                // original do not reach them.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                Objects.requireNonNull(tracker);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tablesCopy, "tables");
                // Observers are called while holding the observer map's monitor. The loop
                // returns only when the map's iterator is exhausted.
                synchronized (tracker.getObserverMap$room_runtime_release()) {
                    // The iterator is taken inside the lock, so registrations and removals that
                    // use the same monitor cannot change the map mid-walk.
                    Iterator<Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>> iterator = tracker.getObserverMap$room_runtime_release().iterator();
                    while (true) {
                        Iterator safeIterator = iterator;
                        if (!safeIterator.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) safeIterator.next();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        InvalidationTracker.Observer observer = (InvalidationTracker.Observer) entry.getKey();
                        InvalidationTracker.ObserverWrapper observerWrapper = (InvalidationTracker.ObserverWrapper) entry.getValue();
                        Objects.requireNonNull(observer);
                        // Remote observers (the multi-instance client's own) are skipped. Every other observer receives the
                        // copied tables.
                        if (!observer.isRemote$room_runtime_release()) {
                            observerWrapper.notifyByTableNames$room_runtime_release(tablesCopy);
                        }
                    }
                }
            case 1:
                MemoryGaugeCollector collector = (MemoryGaugeCollector) target;
                Timer timer = (Timer) argument;
                // Only a non-null result is passed to collector.b.add. A null one ends the case
                // with nothing added.
                final AndroidMemoryReading reading = collector.b(timer);
                if (reading != null) {
                    collector.b.add(reading);
                    return;
                }
                return;
            case 2:
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) target;
                PlayerConstants.PlaybackQuality playbackQuality = (PlayerConstants.PlaybackQuality) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackQuality, "$playbackQuality");
                // Each listener gets the player instance and the new quality, in the order
                // getListeners returns them.
                Iterator listeners = player.getListeners().iterator();
                while (listeners.hasNext()) {
                    ((YouTubePlayerListener) listeners.next()).onPlaybackQualityChange(player.getInstance(), playbackQuality);
                }
                return;
            // Covers every caseId other than 0, 1 and 2, so those ids need a DownloadQueue target
            // and a DownloadTask argument.
            default:
                downloader.DownloadQueue downloader = (downloader.DownloadQueue) target;
                DownloadTask download = (DownloadTask) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(download, "$download");
                // target must be a DownloadQueue. Only the download argument is null-checked.
                downloader.dispatch(download);
                return;
        }
    }
}
