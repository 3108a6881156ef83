package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.TestTermsFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.binding.StockTrackerBinding;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.viewmodel.TestViewModel;
import java.util.List;

public class TestActivity extends DashboardActivity {
    public static int MARKER;
    public static int P1;
    public static int REQUEST_CODE;
    public static int TEST_CODE;
    public View actionButton;
    public Context activityContext;
    public static int classInitToken;
    public Context context;
    public CountDownTimer countDownTimer;
    public TestQuestionModel currentQuestion;
    public Object currentQuestionIndex;
    public Dialog dialog;
    public Object durationMinutes;
    public Object elapsedTime;
    public Dialog exitDialog;
    public TextView firstSectionTab;
    public View headerView;
    public boolean isHindi;
    public boolean isPaused;
    public boolean isQuiz;
    public boolean isRunning;
    public boolean isSectioned;
    public boolean isTimerRunning;
    public boolean isTranslated;
    public View linkedButton;
    public View loadingView;
    public Object millisLeft;
    public View overlayLayout;
    public View overlayShadow;
    public Object partTabs;
    public List partTitles;
    public ImageView pauseButton;
    public Object presenter;
    public Object questionData;
    public View questionLayout;
    public Object questionRecycler;
    public Object questionTabLayout;
    public Object questionTimeConsumed;
    public CountDownTimer questionTimer;
    public boolean restartOnExit;
    public TextView secondSectionTab;
    public Object sectionAdapter;
    public Object sectionContext;
    public Dialog sectionDialog;
    public Object sectionListener;
    public Object sectionStartPositions;
    public String sectionTitle;
    public Object selectedSection;
    public boolean skipSubmitConfirmation;
    public View startLayout;
    public View submitButton;
    public StockTrackerBinding submitLayoutBinding;
    public TestActivity testActivity;
    public Object testAttempt;
    public Object testModel;
    public Object testSections;
    public Object testUiConfig;
    public TestViewModel testViewModel;
    public Object timeConsumed;
    public Object timeLeftMillis;
    public CountDownTimer timer;
    public boolean timerRunning;
    public View timerView;
    public Object viewModel;
    public boolean isPlaying;
    public ImageView playPauseButton;
    public ImageView starIcon;
    public TestQuestionModel testQuestion;

    public void displayQuestions(List<TestQuestionModel> questions) { }
    public void loadQuestions(List<TestQuestionModel> questions) { }
    public void startPlayback() { }
    public void updateStarState(int state) { }
    public void acceptTerms() { }
    public void continueAfterDialog() { }
    public static void moveToNextQuestion(TestActivity arg0) { }
    public void openTest(int arg0) { }
    public void resumeTimer() { }
    public void showResult() { }
    public void startCountdown() { }
    public void startTest() { }
    public void startTimer() { }
    public void submitTest() { }
    public static void submitTest(TestActivity arg0) { }

    // Shows TestTermsFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new TestTermsFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
