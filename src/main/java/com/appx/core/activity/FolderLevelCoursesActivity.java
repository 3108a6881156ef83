package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.binding.ActivityFolderLevelCoursesBinding;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import com.appx.core.model.CourseModel;

public class FolderLevelCoursesActivity extends DashboardActivity {
    public static int DEFAULT_STATE;
    public static int REQUEST_CODE;
    public ActivityFolderLevelCoursesBinding binding;
    public int bookCompulsory;
    public int bookSelection;
    public CourseModel courseModel;
    public int selectedTab;

    public void openCourseDetail(CourseModel arg0) {
        showCourseScreen(arg0);
    }
    public void purchaseCourse(CourseModel arg0) {
        showCourseScreen(arg0);
    }
    public void startPayment(CourseModel arg0) {
        showCourseScreen(arg0);
    }

    // Shows app.ui2.FolderCourseFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFolderLevelCoursesBinding.inflate(getLayoutInflater());
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.FolderCourseFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    // The course's detail over this screen: its plans and the purchase are offered there.
    private void showCourseScreen(CourseModel course) {
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.ui2.CourseDetailFragment"), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL").commit();
    }
}
