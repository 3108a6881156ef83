package app.ui2;

import android.os.Bundle;

/**
 * The video courses tab of a teacher's page: the instructor's course list for that teacher.
 */
public class TeacherVideoCoursesFragment extends InstructorCoursesFragment {
    public TeacherVideoCoursesFragment() {
    }

    public TeacherVideoCoursesFragment(String teacherId) {
        Bundle arguments = new Bundle();
        arguments.putString("Teacher_ID", teacherId);
        setArguments(arguments);
    }
}
