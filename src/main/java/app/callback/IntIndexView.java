package app.callback;

import app.download.DownloadItem;

/**
 * UI contract for views that can react to integer-index callbacks.
 */
public interface IntIndexView extends BaseView {
    /**
     * Index and position are plain ints, and this contract enforces no range or sign on them.
     */
    void onItemSelected(int index);

    void showPosition(int position);

    void showStatus(boolean success, String message);

    void showPayload(DownloadItem downloadItem);

    void onItemRemoved(int index);
}
