/*
 * Home-screen callbacks for a course load: its start, the courses to show, and an empty result
 * with its list.
 */
package callback;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.callback.BaseView;

/**
 * Receives the home screen's courses.
 */
public interface CourseCallbacks extends BaseView {
    void onLoadStarted();

    void setCourses(List<CourseModel> list);

    void onDataEmpty(List<CourseModel> list);
}
