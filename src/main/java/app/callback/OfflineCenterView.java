/*
 * Extends BaseView with callbacks for offline centres as a list, and for offline courses either as
 * one model or as a list.
 */
package app.callback;

import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.OfflineCenterModel;

import java.util.List;

public interface OfflineCenterView extends BaseView {
    void showOfflineCenters(List<OfflineCenterModel> list);

    void showOfflineCourse(OfflineCenterCourseModel offlineCenterCourseModel);

    void showOfflineCourses(List<OfflineCenterCourseModel> list);
}
