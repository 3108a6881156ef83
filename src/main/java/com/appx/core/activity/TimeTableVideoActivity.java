package com.appx.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.listeners.DashboardActivity;

/** The time table of classes, opened from its notification. */
public class TimeTableVideoActivity extends DashboardActivity {

    // Shows app.ui2.TimeTableFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.TimeTableFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
