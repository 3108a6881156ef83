package downloader;

/** A file to download: its URL, the path to save it at, and the group it is listed under. */
public class DownloadRequest {
    public final String url;
    public final String file;
    public int group;

    public DownloadRequest(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
