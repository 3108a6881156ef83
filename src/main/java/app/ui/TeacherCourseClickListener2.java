/*
 * Handles a tap on a teacher's course: owned courses open directly, and others go to the purchase
 * options.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.TeacherPaidCourseModel;

public final class TeacherCourseClickListener2 implements View.OnClickListener {
    public final TeacherFreeCourseAdapter owner;
    public final TeacherPaidCourseModel course;
    @Override
            public final void onClick(View view) {
                TeacherFreeCourseAdapter adapter = this.owner;
                TeacherPaidCourseModel courseModel = this.course;

                // isPaid is compared as text, so only a value reading "1" opens the paid course
                // with its id and test series id; anything else, null included, takes the purchase
                // path.
                if ("1".equals(String.valueOf(courseModel.getIsPaid()))) {
                    adapter.listener.openPaidCourse(courseModel.getId(), courseModel.getTestSeriesId());
                } else {
                    app.logging.Logger2.debug(courseModel.toString());
                    // The course is stored in the adapter's helper before showPurchaseOptions is
                    // called.
                    adapter.courseHelper.setSelectedCourse(courseModel);
                    adapter.listener.showPurchaseOptions();
                }

            }

    public TeacherCourseClickListener2(TeacherFreeCourseAdapter adapter, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.owner = adapter;
        this.course = teacherPaidCourseModel;
    }
}
