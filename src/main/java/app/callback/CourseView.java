package app.callback;

import com.appx.core.model.CourseModel;

/**
 * Receives the course that the user picked on an earlier screen.
 */
public interface CourseView extends BaseView {
    void onCourseLoaded(CourseModel course);
}
