package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.TestResultViewModel;
import com.appx.core.viewmodel.TestViewModel;

public class TestResultActivity extends DashboardActivity {
    public TestResultActivity testResultActivity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;

    public void resetAttemptView() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
    }
}
