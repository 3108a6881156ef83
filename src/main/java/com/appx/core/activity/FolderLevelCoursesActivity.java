/*
 * Folder-level courses screen showing FolderCourseFragment with the start extras. Each of its
 * three course actions (detail, purchase, payment) opens that course over this screen through
 * showCourseOver.
 */
package com.appx.core.activity;

import app.binding.ActivityFolderLevelCoursesBinding;
import android.os.Bundle;
import com.appx.core.model.CourseModel;

public class FolderLevelCoursesActivity extends FragmentScreenActivity {
    public ActivityFolderLevelCoursesBinding binding;
    public int bookCompulsory;
    public int bookSelection;
    public CourseModel courseModel;
    public int selectedTab;

    public void openCourseDetail(CourseModel arg0) {
        showCourseOver(arg0);
    }
    public void purchaseCourse(CourseModel arg0) {
        showCourseOver(arg0);
    }
    public void startPayment(CourseModel arg0) {
        showCourseOver(arg0);
    }

    // Shows app.ui2.FolderCourseFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFolderLevelCoursesBinding.inflate(getLayoutInflater());
        // The fragment fills android.R.id.content.
        showWithExtras(new app.ui2.FolderCourseFragment(), savedInstanceState);
    }
}
