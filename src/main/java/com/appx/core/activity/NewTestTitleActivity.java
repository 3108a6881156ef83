package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.TestSeriesFragment3;
import android.app.Dialog;
import android.os.Bundle;

public class NewTestTitleActivity extends DashboardActivity {
    public Dialog failedDialog;

    // The tests of the series that the list selected (app.ui2.TestSeriesFragment3), with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        TestSeriesFragment3 fragment = new TestSeriesFragment3();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
