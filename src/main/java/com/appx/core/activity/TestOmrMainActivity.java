package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.os.CountDownTimer;
import app.binding.ActivityTestOmrBinding;
import app.listeners.ExamCountDownTimer;
import com.appx.core.viewmodel.TestOmrViewModel;

public class TestOmrMainActivity extends DashboardActivity {
    public static int CLASS_INIT;
    public ActivityTestOmrBinding binding;
    public CountDownTimer countDownTimer;
    public int elapsedSeconds;
    public ExamCountDownTimer examTimer;
    public boolean hasSkippedQuestions;
    public long remainingTime;
    public long remainingMillis;
    public TestOmrViewModel testOmrViewModel;
    public boolean timerRunning;

    public void submitTest() { }
    public boolean validateAnswers() { return false; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
    }
}
