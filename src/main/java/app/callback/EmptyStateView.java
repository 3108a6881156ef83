package app.callback;

/**
 * UI contract for views that can render a generic empty state.
 */
public interface EmptyStateView extends BaseView {
    /** Shows the empty state (VideoCourseDetailFragment, its only implementer, takes it as onEmpty). */
    void onEmpty();
}
