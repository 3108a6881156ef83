/*
 * Shared callbacks inherited by every view contract that extends it. They cover empty, loading and
 * error states, a dialog with a status and an id, and a retry hook. They also open a custom order
 * from an Activity or show a course with a title and message.
 */
package app.callback;

import android.app.Activity;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;

/**
 * Base presentation contract shared by callback views.
 */
public interface BaseView {
    void showBaseEmpty();

    void showBaseLoading();

    void hideBaseLoading();

    void showBaseError(String message);

    void showBaseDialog(String title, String message, int status, String id);

    void onBaseRetry();

    void openCustomOrder(Activity activity, CustomOrderModel customOrderModel);

    void showBaseCourse(CourseModel courseModel, String title, String message);
}
