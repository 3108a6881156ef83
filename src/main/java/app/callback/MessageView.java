package app.callback;

/**
 * UI contract for views that can render a generic message.
 */
public interface MessageView extends BaseView {
    /** Displays a generic message to the user. */
    void showMessage(String message);
}
