package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class FreeCourseActivity extends DashboardActivity {

    // Shows app.ui2.YoutubeClassFragment (an exam's live, upcoming and subject tabs) with the
    // extras the screen was started with: the exam picked on the free courses screen ("examid",
    // "examName").
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.YoutubeClassFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
