package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class CourseExploreActivity extends DashboardActivity {

    // Shows app.ui2.VideoCourseDetailFragment (whose retry casts its host to this activity) with the course picked before.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.VideoCourseDetailFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /** Loads the screen again: a new VideoCourseDetailFragment with the same extras takes the place of the shown one. */
    public void retryLoading() {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.ui2.VideoCourseDetailFragment");
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
