package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class FreeClassActivity extends DashboardActivity {

    // Shows app.ui2.FreeClassesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.FreeClassesFragment();
        // Started without an exam (the study hub's free classes): every exam's classes.
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
