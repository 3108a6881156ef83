package app.extraction;

/** Told what became of a downloaded file: its archive unpacked, or the file encrypted. */
public interface ExtractionListener<T> {
    void onEncrypted(T task);

    /** The archive of the download was unpacked (true) or could not be (false). */
    void onDownloadResult(boolean success, T task);
}
