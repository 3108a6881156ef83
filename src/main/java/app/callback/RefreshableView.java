package app.callback;

/**
 * Marks views that can initiate a refresh request.
 */
public interface RefreshableView extends BaseView {
    /**
     * Carries no arguments, so the refresh request holds no details about what to reload.
     */
    void onRefreshRequested();
}
