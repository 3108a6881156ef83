package app.callback;

import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

/**
 * The screen of the Google Drive courses of a sub-category.
 */
public interface GoogleDriveCourseListener {
    void onGDCoursesLoaded(List<GoogleDriveCourseModel> courses);

    void onGDFilterReset();

    void showError();

    void onGDCourseSelected(GoogleDriveCourseModel course);
}
