package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.ui2.TestSeriesShareFragment;
import com.appx.core.model.QuizTestSeriesDataModel;

public class QuizTestSeriesActivity extends DashboardActivity {
    public Dialog dialog;

    // Shows app.ui2.QuizTestSeriesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.QuizTestSeriesFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /** The page of the quiz series that the list picked (its tests, share and buy) over the list; back returns to it. */
    public void showQuizSeries(QuizTestSeriesDataModel series) {
        TestSeriesShareFragment page = new TestSeriesShareFragment();
        page.testSeriesModel = series;
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).addToBackStack(null).commit();
    }
}
