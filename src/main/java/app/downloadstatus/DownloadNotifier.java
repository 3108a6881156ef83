package app.downloadstatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered listeners that a download changed (BackgroundTask posts it when a download
 * completes).
 */
public final class DownloadNotifier {
    public final List<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
