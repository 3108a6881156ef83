package app.callback;

import com.appx.core.model.NewDownloadModel;

/**
 * The downloads screen that the list of downloads reports to.
 */
public interface DownloadController2 {
    /** The saved download entry of a file's url. */
    NewDownloadModel findDownloadModel(String url);

    void onResultCountChanged(int count);

    void onQueryChanged(String query);

    /** The name that the list calls it by when its filtered count changes. */
    default void onDownloadCountChanged(int count) {
        onResultCountChanged(count);
    }

    /** The name that the list calls it by when an update drops the search filter. */
    default void showMessage(String query) {
        onQueryChanged(query);
    }
}
