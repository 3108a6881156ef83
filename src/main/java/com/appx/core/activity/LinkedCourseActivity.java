package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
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
        showCourseScreen(courseModel);
    }
    public void purchaseCourse(CourseModel arg0) {
        showCourseScreen(arg0);
    }

    // Shows app.ui2.CourseListFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.CourseListFragment();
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
