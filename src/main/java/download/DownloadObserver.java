package download;

/** Watches the download manager's events; handle returns true when it took the event. */
public interface DownloadObserver {
    boolean handle();
}
