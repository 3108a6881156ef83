package app.callback;

/**
 * UI contract for views that can render a generic empty state.
 */
public interface EmptyStateView extends BaseView {
    /** Shows the empty state. */
    void showEmptyState();
}
