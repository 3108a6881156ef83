package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.InstructorCoursesFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class InstructorDetailActivity extends DashboardActivity {

    // Shows InstructorCoursesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new InstructorCoursesFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
