package app.callback;

/**
 * UI contract for views that only display a text message.
 */
public interface MessageOnlyView extends BaseView {
    /** Shows the supplied text to the user. */
    void showText(String text);
}
