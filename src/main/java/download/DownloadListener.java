package download;

import app.download.DownloadTask;
import downloader.DownloadError;

/** Told of every change of the downloads that the download manager knows, on the main thread. */
public interface DownloadListener {
    void onAdded(DownloadTask download);

    void onQueued(DownloadTask download, boolean waitingOnNetwork);

    void onPaused(DownloadTask download);

    void onResumed(DownloadTask download);

    void onCompleted(DownloadTask download);

    void onCancelled(DownloadTask download);

    void onRemoved(DownloadTask download);

    void onDeleted(DownloadTask download);

    void onProgress(DownloadTask download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onError(DownloadTask download, DownloadError error, Throwable throwable);
}
