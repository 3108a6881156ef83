package app.download;

/** One download known to the download manager: its id, source URL, target file and start time. */
public class DownloadItem {
    private int id;
    private String url;
    private String file;
    private long created;

    public DownloadItem() {
    }

    public DownloadItem(int id, String url, String file, long created) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.created = created;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public long getCreated() {
        return created;
    }
}
