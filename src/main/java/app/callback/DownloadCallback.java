/*
 * Standalone download callbacks: the finished path and File, two progress integers, or the
 * failure's exception.
 */
package app.callback;

import java.io.File;

public interface DownloadCallback {
    void onDownloadComplete(String filePath, File file);

    void onDownloadProgress(int progress, int totalBytes);

    void onFailure(Exception exception);
}
