package app.callback;

/**
 * UI contract for views that can close themselves.
 */
public interface CloseableView extends BaseView {
    /** Dismisses the containing screen or panel. */
    void close();

    /** A callback that asks nothing of the view; a view with nothing to do leaves it empty. */
    default void onNoOp() {
    }
}
