package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.ContentLoaderFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class VideoQuizAttemptActivity extends DashboardActivity {

    // Attempts the quiz of the "quizTitleModel" extra (app.ui2.ContentLoaderFragment); its overview, solutions and top scorers follow in the same place.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new ContentLoaderFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
