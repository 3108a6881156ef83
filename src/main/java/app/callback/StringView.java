package app.callback;

/**
 * UI contract for views that render one string value.
 */
public interface StringView extends BaseView {
    /** Shows the latest string payload to the user. */
    void showString(String value);
}
