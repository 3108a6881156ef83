package app.downloadstatus;

/** Why the downloads' listeners are told of a change. */
public enum DownloadReason {
    DOWNLOAD_ADDED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_DELETED
}
