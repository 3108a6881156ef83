package downloader;

/** Why a download request failed. */
public enum DownloadError {
    REQUEST_DOES_NOT_EXIST,
    ENQUEUE_NOT_SUCCESSFUL,
    REQUEST_ALREADY_EXIST,
    CONNECTION_FAILED,
    WRITE_FAILED
}
