package app.ui;

import android.app.Dialog;

import com.appx.core.model.TeacherPaidCourseModel;

/**
 * The course picker of a teacher's page, shown in a dialog: a picked course goes to the course
 * listener and the dialog closes (TeacherCourseClickListener).
 */
public final class ScrollChangeListener {
    public final CourseListener courseListener;
    public final Dialog owner;

    public ScrollChangeListener(CourseListener courseListener, Dialog owner) {
        this.courseListener = courseListener;
        this.owner = owner;
    }

    /** Told which course was picked. */
    public interface CourseListener {
        void onCourseSelected(TeacherPaidCourseModel course);
    }
}
