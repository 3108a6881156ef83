package app.download;

/**
 * A download with its progress, as the download manager reports it to DownloadVideoAdapter: the
 * item (id, URL, file) with its status, percent done (-1 when unknown) and total size in bytes.
 */
public class DownloadTask extends DownloadItem {
    private final DownloadStatus status;
    private final int progress;
    private final long fileSize;

    public DownloadTask(int id, String url, String file, long created, DownloadStatus status, int progress, long fileSize) {
        super(id, url, file, created);
        this.status = status;
        this.progress = progress;
        this.fileSize = fileSize;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public long getFileSize() {
        return fileSize;
    }
}
