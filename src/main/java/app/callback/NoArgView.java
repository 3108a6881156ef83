package app.callback;

/**
 * UI contract for views that can execute a no-argument action.
 */
public interface NoArgView extends BaseView {
    /** Handles the no-argument action. */
    void onNoArgAction();
}
