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

    default void showError() {
    }

    default void openMainMenu() {
    }

    // Clicks in the course lists; a screen that takes none of them opens the course.

    default void onCourseClick(CourseModel course) {
        onCourseSelected(course);
    }

    default void onFolderClick(CourseModel course) {
        onCourseSelected(course);
    }

    default void onBuyNowClicked(CourseModel course) {
        onCourseSelected(course);
    }

    default void buyCourse(CourseModel course, String price, String planId) {
        onCourseSelected(course);
    }

    default void onCourseDownload(CourseModel course) {
    }

    default void onViewDetailsClicked() {
    }
}
