package app.callback;

/**
 * UI contract for views that can request a data refresh.
 */
public interface RefreshView extends BaseView {
    /** Handles a refresh request. */
    void onRefresh();
}
