/*
 * Extends BaseView with callbacks for a course page and its page number, and for one course's
 * detail. Three more callbacks each take a raw list with an append flag.
 */
package app.callback;

import com.appx.core.model.CourseModel;

import java.util.List;

public interface CourseListPagerView extends BaseView {
    void showCoursePage(List<? extends CourseModel> list, int page);

    void showCourseListState(List list, boolean append);

    void showCourseDetail(CourseModel courseModel);

    void showCourseItems(List list, boolean append);

    void showCourseSection(List list, boolean append);
}
