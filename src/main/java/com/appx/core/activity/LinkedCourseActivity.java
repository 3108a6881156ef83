package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.CourseDetailFragment;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.ui2.CourseListFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;
import com.appx.core.model.CourseModel;

public class LinkedCourseActivity extends DashboardActivity {
    public static int CLASS_INIT;
    public int selectedIndex;
    public int selectedOption;
    public Dialog upSellDialog;
    public Object upSellItems;

    public void openCourse(CourseModel courseModel) {
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(courseModel);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CourseDetailFragment(), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL").commit();
    }
    public void purchaseCourse(CourseModel arg0) { }

    // Shows CourseListFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new CourseListFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
