package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.CourseFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class MyCourseActivity extends DashboardActivity {
    public Object courseFragment;

    // Shows CourseFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new CourseFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
