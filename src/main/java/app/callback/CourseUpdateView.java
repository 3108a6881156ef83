/*
 * Extends BaseView with one callback receiving updated courses of any CourseModel subtype.
 */
package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

public interface CourseUpdateView extends BaseView {
    void showUpdatedCourses(List<? extends CourseModel> courses);
}
