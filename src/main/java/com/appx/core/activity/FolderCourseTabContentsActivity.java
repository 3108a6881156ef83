package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class FolderCourseTabContentsActivity extends DashboardActivity {

    // Shows app.ui2.FolderCourseContentsFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.FolderCourseContentsFragment();
        // started without extras (the free folder courses), the fragment takes the selected course:
        // its arguments must be there, or it reads the course id "null"
        Bundle extras = getIntent().getExtras();
        fragment.setArguments(extras != null ? extras : new Bundle());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
