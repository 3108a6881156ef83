/*
 * Runs one of three deferred actions picked by kind, casting target and argument to the types that
 * action needs. kind 0 passes a DownloadHelper item's data to the helper's listener. kind 1 asks a
 * MemoryGaugeCollector for a reading for a Timer. Any other value tells a DownloadNotifier that a
 * download has completed. If kind does not match the object types, run fails with
 * ClassCastException.
 */
package app.ui;

import app.download.DownloadItem;
import app.downloadstatus.DownloadNotifier;
import app.downloadstatus.DownloadReason;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object object, Object object2, int n2) {
        this.kind = n2;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                DownloadNotifier downloadNotifier = (DownloadNotifier)target;
                DownloadItem downloadItem = (DownloadItem)argument;
                // Throws when the download item is null, before any listener is notified.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadItem, "$download");
                downloadNotifier.notifyListeners(downloadItem, DownloadReason.DOWNLOAD_COMPLETED);
                return;
            }
            case 1: {
                MemoryGaugeCollector memoryGaugeCollector = (MemoryGaugeCollector)target;
                Timer timer = (Timer)argument;
                AndroidMemoryReading androidMemoryReading = memoryGaugeCollector.b(timer);
                // A null reading adds nothing, so a failed read leaves the collected readings as
                // they were.
                if (androidMemoryReading != null) {
                    memoryGaugeCollector.b.add(androidMemoryReading);
                    return;
                }
                return;
            }
            case 0: {
                DownloadHelper downloadHelper = (DownloadHelper)target;
                DownloadHelper.Item item = (DownloadHelper.Item)argument;
                downloadHelper.listener.onItemSelected(item.data);
                return;
            }
        }
    }
}
