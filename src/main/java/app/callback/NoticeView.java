package app.callback;

/**
 * UI contract for views that display notices.
 */
public interface NoticeView extends BaseView {
    /** Shows a notice message. */
    void showNotice(String message);
}
