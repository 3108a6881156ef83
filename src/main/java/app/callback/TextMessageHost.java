package app.callback;

/**
 * UI contract for views that display a text message.
 */
public interface TextMessageHost extends BaseView {
    /** Renders the supplied message. */
    void showTextMessage(String message);
}
