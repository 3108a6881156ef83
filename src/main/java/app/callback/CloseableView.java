package app.callback;

/**
 * UI contract for views that can close themselves.
 */
public interface CloseableView extends BaseView {
    /** Dismisses the containing screen or panel. */
    void close();
}
