package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.RecyclerScreenActivity;
import app.ui2.TestSeriesFragment3;
import android.app.Dialog;
import android.os.Bundle;
import com.qumfjx.qqfzms.R;

public class NewTestTitleActivity extends DashboardActivity {
    public Dialog failedDialog;

    // The tests of the series that the list selected (app.ui2.TestSeriesFragment3), and under them its papers (RecyclerScreenActivity: PDF and OMR tests), with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_test_title);
        if (savedInstanceState != null) {
            return;
        }
        TestSeriesFragment3 fragment = new TestSeriesFragment3();
        fragment.setArguments(getIntent().getExtras());
        RecyclerScreenActivity papers = new RecyclerScreenActivity();
        papers.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.test_titles_container, fragment)
                .replace(R.id.test_papers_container, papers).commit();
    }
}
