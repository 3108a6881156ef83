package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;

import app.ui2.CourseDetailFragment2;

/**
 * Click listener chosen by mode. Mode 15 is the "view course" button of a purchased course on
 * CourseDetailFragment2: the course opens through the host activity, which then closes.
 */
public final class ActionClickListener11 implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ActionClickListener11(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 15) {
            CourseDetailFragment2 fragment = (CourseDetailFragment2) target;
            Activity activity = fragment.getActivity();
            if (activity instanceof CourseActivity) {
                ((CourseActivity) activity).openCourse(fragment.courseModel);
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).openCourse(fragment.courseModel);
            } else if (activity instanceof ExampurStyleCourseActivity) {
                ((ExampurStyleCourseActivity) activity).openCourse(fragment.courseModel);
            }
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
