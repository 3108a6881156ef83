package app.listeners;

import android.view.View;

import app.ui.CourseAdapter;

import com.appx.core.model.CourseModel;

/**
 * Buy button of a course card (kind 1, the only kind callers use): starts the course's purchase
 * through CourseAdapter.purchaseCourse.
 */
public final class BuyCourseClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object course;
    public final int kind;

    public BuyCourseClickListener(Object adapter, Object course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((CourseAdapter) this.adapter).purchaseCourse((CourseModel) this.course);
    }
}
