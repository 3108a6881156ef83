package app.listeners;

import android.view.View;

import app.ui.FolderCourseAdapter;

import com.appx.core.model.CourseModel;

/**
 * The secondary button of an unbought course in FolderCourseAdapter: asks for the course's demo
 * through the adapter's listener.
 */
public final class CourseOptionClickListener implements View.OnClickListener {
    public final FolderCourseAdapter adapter;
    public final CourseModel course;
    public final int kind;

    public CourseOptionClickListener(FolderCourseAdapter adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onCourseDemoClick(course);
    }
}
