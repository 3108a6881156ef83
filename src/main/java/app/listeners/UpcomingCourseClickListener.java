package app.listeners;

import android.view.View;

import app.ui.CourseAdapter;

import com.appx.core.model.CourseModel;

/**
 * Upcoming button of a course card (kind 1, the only kind callers use): opens the course's details
 * through CourseAdapter.openCourseDetail.
 */
public final class UpcomingCourseClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object course;
    public final int kind;

    public UpcomingCourseClickListener(Object adapter, Object course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((CourseAdapter) this.adapter).openCourseDetail((CourseModel) this.course);
    }
}
