package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.DashboardActivity;
import app.ui2.TestSubjectiveFragment;

import com.appx.core.viewmodel.TestSeriesViewModel;

public class TestSubjectiveActivity extends DashboardActivity {

    // Shows app.ui2.TestSubjectiveFragment: the subjective tests of the series whose id the screen was
    // started with (a push's item; the series as the server has it becomes the selected one), or of
    // the series selected before.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String seriesId = getIntent().getStringExtra("id");
        if (seriesId == null) {
            showTests();
        } else {
            new ViewModelProvider(this).get(TestSeriesViewModel.class).selectTestSeries(this, seriesId, this::showTests);
        }
    }

    private void showTests() {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new TestSubjectiveFragment()).commitAllowingStateLoss();
    }
}
