package app.callback;

import com.appx.core.model.CourseModel;

/**
 * Receives the course that the user picked on an earlier screen; each detail screen takes it
 * under its own name.
 */
public interface CourseView extends BaseView {
    default void onCourseLoaded(CourseModel course) {
    }

    default void bindCourse(CourseModel course) {
    }
}
