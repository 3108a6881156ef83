package download;

import app.download.DownloadTask;
import downloader.DownloadError;

/**
 * Told of every change of the downloads that the download manager knows, on the main thread; an
 * event that a listener does not override is ignored.
 */
public interface DownloadListener {
    default void onAdded(DownloadTask download) {
    }

    default void onQueued(DownloadTask download, boolean waitingOnNetwork) {
    }

    default void onPaused(DownloadTask download) {
    }

    default void onResumed(DownloadTask download) {
    }

    default void onCompleted(DownloadTask download) {
    }

    default void onCancelled(DownloadTask download) {
    }

    default void onRemoved(DownloadTask download) {
    }

    default void onDeleted(DownloadTask download) {
    }

    default void onProgress(DownloadTask download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    }

    default void onError(DownloadTask download, DownloadError error, Throwable throwable) {
    }
}
