package app.download;

/**
 * The networks that downloads may use.
 */
public enum DownloadNetworkType {
    ALL,
    WIFI_ONLY
}
