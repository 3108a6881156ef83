/*
 * Extends BaseView with callbacks for filtered courses with a string, and for an error given as
 * title and message.
 */
package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

public interface CourseFilterView extends BaseView {
    void showFilteredCourses(List<? extends CourseModel> list, String str);

    void showFilterError(String title, String message);
}
