package app.download;

/**
 * The state of a download. DownloadVideoAdapter reads it by ordinal, so the order is fixed: 0 not
 * queued, 1 queued, 2 downloading, 3 paused, 4 completed, 5 cancelled, 6 failed, 7 removed,
 * 8 deleted, 9 added (known but not started).
 */
public enum DownloadStatus {
    NONE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    REMOVED,
    DELETED,
    ADDED
}
