package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.ui2.TestSeriesFragment3;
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

    /** The tests of the quiz series that the list picked (TestSeriesFragment3 for the series' id) over the list; back returns to it. */
    public void showQuizSeries(QuizTestSeriesDataModel series) {
        TestSeriesFragment3 tests = new TestSeriesFragment3();
        tests.quizId = Integer.parseInt(series.getId());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tests).addToBackStack(null).commit();
    }
}
