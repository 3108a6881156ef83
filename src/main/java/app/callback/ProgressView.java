package app.callback;

/** Presentation callbacks for views that show loading feedback. */
public interface ProgressView extends BaseView {
    /** Shows loading UI. */
    void showProgress();

    /** Hides loading UI. */
    void hideProgress();
}
