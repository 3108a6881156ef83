package app.callback;

/**
 * UI contract for views that can show, hide, and handle one simple action.
 */
public interface SimpleActionView extends BaseView {
    /** Shows the primary action. */
    void showAction();

    /** Handles the primary action. */
    void onAction();

    /** Hides the primary action. */
    void hideAction();
}
