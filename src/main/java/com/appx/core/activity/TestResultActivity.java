package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.TestResultHolder;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.TestResultViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.JsonObject;

/** The result of the selected test's attempt: the score that the server gave (TestResultHolder). */
public class TestResultActivity extends DashboardActivity {
    public TestResultActivity testResultActivity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;

    public void resetAttemptView() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testResultActivity = this;
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        if (savedInstanceState == null) {
            testResultViewModel.fetchTestAttemptWithUrl(this, false);
        }
    }

    public void showAttempt(JsonObject attempt) {
        Bundle args = new Bundle();
        args.putString("score", attempt.get("score").getAsString());
        args.putString("total", attempt.get("totalMarks").getAsString());
        TestResultHolder holder = new TestResultHolder();
        holder.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, holder).commitAllowingStateLoss();
    }
}
