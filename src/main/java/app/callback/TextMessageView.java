package app.callback;

/**
 * UI contract for views that can render short text messages.
 */
public interface TextMessageView {
    /**
     * Does not extend BaseView; info and warning are separate callbacks taking a plain string.
     */
    void showInfo(String message);

    void showWarning(String message);
}
