/*
 * Handles a tap on a teacher's course row. Paid courses go straight to the adapter's listener with
 * their ids, and other courses are stored as the selected course before the listener is told.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.TeacherPaidCourseModel;

import app.logging.AppLogger;

public final class PaidCourseClickListener implements View.OnClickListener {

    public final TeacherPaidCourseAdapter adapter;
    public final TeacherPaidCourseModel model;

    public PaidCourseClickListener(TeacherPaidCourseAdapter adapter, TeacherPaidCourseModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The value is compared as text, so anything other than exactly "1" takes the unpaid path.
        if ("1".equals(String.valueOf(this.model.getIsPaid()))) {
            this.adapter.listener.onPaidCourseClick(this.model.getId(), this.model.getTestSeriesId(), String.valueOf(this.model.getIsPaid()));
            return;
        }
        AppLogger.log(this.model.toString());
        // This is stored before the callback, so the selection is already in place when
        // onUnpaidCourseClick runs.
        this.adapter.courseHolder.setSelectedCourse(this.model);
        this.adapter.listener.onUnpaidCourseClick();
    }
}
