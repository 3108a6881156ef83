/*
 * Extends BaseView with one callback for course results of any CourseModel subtype.
 */
package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

public interface CourseSearchResultView extends BaseView {
    void showCourseResults(List<? extends CourseModel> list);
}
