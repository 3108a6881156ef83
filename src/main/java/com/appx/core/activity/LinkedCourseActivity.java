/*
 * Shows the course list with the extras the screen was started with. A course opened or bought
 * from the list is shown over it through showCourseOver.
 */
package com.appx.core.activity;

import android.os.Bundle;
import com.appx.core.model.CourseModel;

public class LinkedCourseActivity extends FragmentScreenActivity {
    public static int CLASS_INIT;
    public int selectedIndex;
    public int selectedOption;

    public void openCourse(CourseModel courseModel) {
        showCourseOver(courseModel);
    }
    /**
     * Buying goes the same way as opening: both show the course over the list.
     */
    public void purchaseCourse(CourseModel arg0) {
        showCourseOver(arg0);
    }

    // Shows app.ui2.CourseListFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.CourseListFragment(), savedInstanceState);
    }
}
