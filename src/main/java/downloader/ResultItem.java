package downloader;

/** An item handed to a consumer that only checks its type. */
public final class ResultItem {
}
