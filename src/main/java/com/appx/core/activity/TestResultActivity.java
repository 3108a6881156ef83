package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.TestResultViewModel;
import com.appx.core.viewmodel.TestViewModel;

public class TestResultActivity extends DashboardActivity {
    public TestResultActivity testResultActivity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;

    public void resetAttemptView() { }
}
