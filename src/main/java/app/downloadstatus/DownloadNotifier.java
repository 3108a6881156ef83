package app.downloadstatus;

import app.download.DownloadItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered listeners that a download changed, and why (BackgroundTask posts it when a
 * download completes, ChatRunnable when one is added, DeferredTask when one is deleted).
 */
public final class DownloadNotifier {
    public interface Listener {
        void onChanged(DownloadItem download, DownloadReason reason);
    }

    public final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyListeners(DownloadItem download, DownloadReason reason) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChanged(download, reason);
        }
    }
}
