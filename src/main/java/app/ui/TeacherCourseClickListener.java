/*
 * On a click, logs the paid course captured at construction, hands it to the host's course
 * listener and then dismisses the host's owner, so the listener is called before the owner closes.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.TeacherPaidCourseModel;

import app.logging.AppLogger;

public final class TeacherCourseClickListener implements View.OnClickListener {
    public final TeacherPaidCourseModel course;
    public final ScrollChangeListener host;

    public TeacherCourseClickListener(ScrollChangeListener scrollChangeListener, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.host = scrollChangeListener;
        this.course = teacherPaidCourseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppLogger.logMessage(this.course.toString());
        this.host.courseListener.onCourseSelected(this.course);
        this.host.owner.dismiss();
    }
}
