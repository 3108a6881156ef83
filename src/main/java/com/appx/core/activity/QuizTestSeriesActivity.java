package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.app.Dialog;
import app.ui2.QuizTestSeriesFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class QuizTestSeriesActivity extends DashboardActivity {
    public Dialog dialog;

    // Shows QuizTestSeriesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new QuizTestSeriesFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
