package com.appx.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import app.listeners.DashboardActivity;

/** A screen of one fragment, handed the extras the screen was started with; a restored screen keeps its own. */
public class FragmentScreenActivity extends DashboardActivity {

    protected void showWithExtras(Fragment fragment, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    /** The course detail (CourseDetailFragment) of the "id" extra's course (a list, a slider, a notification), with the screen's extras. */
    protected void showCourseOfExtra(Bundle savedInstanceState) {
        String courseId = getIntent().getStringExtra("id");
        if (savedInstanceState == null && courseId != null) {
            CourseModel picked = new CourseModel();
            picked.setId(courseId);
            new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(picked);
        }
        showWithExtras(new app.ui2.CourseDetailFragment(), savedInstanceState);
    }
}
