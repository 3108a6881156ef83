package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.os.Bundle;

public class InstructorDetailActivity extends DashboardActivity {

    // Shows app.ui2.InstructorCoursesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.InstructorCoursesFragment(), savedInstanceState);
    }
}
