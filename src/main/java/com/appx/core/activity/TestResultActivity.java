package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import com.appx.core.viewmodel.TestResultViewModel;
import com.appx.core.viewmodel.TestViewModel;

public class TestResultActivity extends AppCompatActivity {
    public TestResultActivity testResultActivity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;

    public void resetAttemptView() { }
}
