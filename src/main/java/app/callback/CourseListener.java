package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

/**
 * Receives courses from the course view-models; each screen takes them under the name it uses
 * (featured and the rest, all, subscribed, ...), so every delivery but the selection has a
 * default that ignores it.
 */
public interface CourseListener extends BaseView {
    void onCourseSelected(CourseModel course);

    default void onCoursesLoaded(List<CourseModel> courses) {
    }

    default void showCourses(List<CourseModel> courses) {
    }

    default void showAllCourses(List<CourseModel> courses) {
    }

    default void showSubscribedCourses(List<CourseModel> courses) {
    }

    default void onFeaturedLoaded(List<CourseModel> courses) {
    }

    default void onMoreLoaded(List<CourseModel> courses) {
    }

    default void showEmptyState() {
    }

    default void onCoursesRefreshed(List<CourseModel> courses) {
    }

    /** The course asked for is not available. */
    default void onCourseUnavailable(CourseModel course) {
    }

    /** Loading has ended, whatever it delivered. */
    default void onLoadingDone() {
    }

    default void showError() {
    }

    default void openMainMenu() {
    }

    default void onViewDetailsClicked() {
    }

    default void setSelectedCourse(CourseModel course) {
    }
}
