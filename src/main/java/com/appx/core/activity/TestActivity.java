package com.appx.core.activity;

import app.listeners.DismissClickBinder;

import app.listeners.DashboardActivity;
import java.util.Map;
import java.util.Locale;
import java.util.HashMap;
import java.util.ArrayList;
import com.qumfjx.qqfzms.R;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestOptionModel;
import androidx.lifecycle.ViewModelProvider;
import android.widget.RadioGroup;
import android.widget.RadioButton;
import android.text.Html;
import android.os.SystemClock;
import android.os.Looper;
import android.os.Handler;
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

/**
 * A test attempt: the terms, then the selected test's questions one at a time with their options,
 * a countdown of the test's time, and the submission, whose score the server returns.
 */
public class TestActivity extends DashboardActivity implements View.OnClickListener {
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
    public int currentQuestionIndex;
    public Dialog dialog;
    public long durationMinutes;
    public long elapsedTime;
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
    public long millisLeft;
    public View overlayLayout;
    public View overlayShadow;
    public java.util.Map<String, Integer> partTabs = new java.util.HashMap<>();
    public List partTitles;
    public ImageView pauseButton;
    public TestViewModel presenter;
    public TestViewModel questionData;
    public View questionLayout;
    public androidx.recyclerview.widget.RecyclerView questionRecycler;
    public com.google.android.material.tabs.TabLayout questionTabLayout;
    public long questionTimeConsumed;
    public CountDownTimer questionTimer;
    public boolean restartOnExit;
    public TextView secondSectionTab;
    public com.google.android.material.tabs.TabLayout sectionAdapter;
    public android.app.Activity sectionContext;
    public Dialog sectionDialog;
    public app.callback.TestSectionView sectionListener;
    public List<Integer> sectionStartPositions;
    public String sectionTitle;
    public int selectedSection;
    public boolean skipSubmitConfirmation;
    public View startLayout;
    public View submitButton;
    public StockTrackerBinding submitLayoutBinding;
    public TestActivity testActivity;
    public Object testAttempt;
    public Object testModel;
    public java.util.List<com.appx.core.model.TestSectionModel> testSections;
    public TestUiConfig testUiConfig = new TestUiConfig();
    public TestViewModel testViewModel;
    public long timeConsumed;
    public long timeLeftMillis;
    public CountDownTimer timer;
    public boolean timerRunning;
    public View timerView;
    public TestViewModel viewModel;
    public boolean isPlaying;
    public ImageView playPauseButton;
    public ImageView starIcon;
    public TestQuestionModel testQuestion;

    private List<TestQuestionModel> questions = new ArrayList<>();
    private final Map<Integer, Integer> selectedOptions = new HashMap<>();
    private long questionShownAt;
    private TextView questionCount;
    private TextView questionText;
    private RadioGroup optionsGroup;

    // The test's terms first (app.ui2.TestTermsFragment); its agree button opens the test.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionData = new ViewModelProvider(this).get(TestViewModel.class);
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        setContentView(R.layout.activity_test);
        context = this;
        activityContext = this;
        testActivity = this;
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testData = testViewModel;
        viewModel = testViewModel;
        questionData = testViewModel;
        presenter = testViewModel;
        questionLayout = findViewById(R.id.question_layout);
        headerView = findViewById(R.id.header_view);
        timerView = findViewById(R.id.timer_view);
        questionCount = findViewById(R.id.question_count);
        questionText = findViewById(R.id.question_text);
        optionsGroup = findViewById(R.id.options_group);
        submitButton = findViewById(R.id.submit_button);
        findViewById(R.id.previous_button).setOnClickListener(v -> showQuestion(currentQuestionIndex - 1));
        findViewById(R.id.next_button).setOnClickListener(v -> moveToNextQuestion(this));
        submitButton.setOnClickListener(v -> submitTest());
        starIcon = findViewById(R.id.star_icon);
        starIcon.setOnClickListener(new app.listeners.ActionClickListener7(this, 10));
        playPauseButton = findViewById(R.id.play_pause);
        playPauseButton.setOnClickListener(new app.listeners.ViewClickListener2(this, 7));
        if (savedInstanceState == null) {
        Fragment fragment = new app.ui2.TestTermsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, fragment).commit();
        }
    }

    public void acceptTerms() {
        openTest(0);
    }

    /** Leaves the terms and loads the selected test's questions, starting at the given one. */
    public void openTest(int position) {
        Fragment terms = getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        if (terms != null) {
            getSupportFragmentManager().beginTransaction().remove(terms).commitAllowingStateLoss();
        }
        currentQuestionIndex = position;
        testViewModel.fetchTestSection(this);
    }

    // The view-model stores the questions right after it reports the end of its loading.
    @Override
    public void hideBaseLoading() {
        super.hideBaseLoading();
        new Handler(Looper.getMainLooper()).post(this::startTest);
    }

    public void startTest() {
        if (isRunning || testViewModel.getOriginalQuestions().isEmpty()) {
            return;
        }
        isRunning = true;
        loadQuestions(testViewModel.getOriginalQuestions());
        startTimer();
    }

    public void loadQuestions(List<TestQuestionModel> questions) {
        this.questions = questions;
        questionLayout.setVisibility(View.VISIBLE);
        showQuestion(Math.min(currentQuestionIndex, questions.size() - 1));
    }

    public void displayQuestions(List<TestQuestionModel> questions) {
        isTranslated = questions == testViewModel.getTranslatedQuestions();
        loadQuestions(questions);
    }

    private void showQuestion(int index) {
        if (index < 0 || index >= questions.size()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (currentQuestion != null) {
            elapsedTime = now - questionShownAt;
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), elapsedTime);
        }
        questionShownAt = now;
        currentQuestionIndex = index;
        currentQuestion = questions.get(index);
        testQuestion = currentQuestion;
        starIcon.setImageResource(currentQuestion.getState() == 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
        questionCount.setText((index + 1) + " / " + questions.size());
        String text = currentQuestion.getQuestionText() != null ? currentQuestion.getQuestionText() : currentQuestion.getQuestion();
        questionText.setText(text == null ? "" : Html.fromHtml(text));
        optionsGroup.setOnCheckedChangeListener(null);
        optionsGroup.removeAllViews();
        List<TestOptionModel> options = currentQuestion.getTestOptionModelArrayList();
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                TestOptionModel option = options.get(i);
                RadioButton button = new RadioButton(this);
                button.setId(option.getOptionNumber() > 0 ? option.getOptionNumber() : i + 1);
                button.setText(option.getOption() == null ? "" : Html.fromHtml(option.getOption()));
                optionsGroup.addView(button);
            }
        }
        Integer selected = selectedOptions.get(currentQuestion.getQuestionNumber());
        if (selected != null) {
            optionsGroup.check(selected);
        }
        optionsGroup.setOnCheckedChangeListener((group, checkedId) -> {
            selectedOptions.put(currentQuestion.getQuestionNumber(), checkedId);
            testViewModel.updateOptionState(currentQuestion.getQuestionNumber(), String.valueOf(checkedId));
            testViewModel.updateTestAttempt(testAttempt);
        });
    }

    public static void moveToNextQuestion(TestActivity activity) {
        activity.showQuestion(activity.currentQuestionIndex + 1);
    }

    /** Counts down the test's time (its parts added up: "30+20" is 50 minutes); at zero the test is submitted. */
    public void startTimer() {
        TestTitleModel title = testViewModel.getSelectedTestTitle();
        durationMinutes = 0;
        if (title != null && title.getTime() != null) {
            for (String part : title.getTime().split("[+,]")) {
                try {
                    durationMinutes += Long.parseLong(part.trim());
                } catch (NumberFormatException e) {
                    // a part that is not a number adds nothing
                }
            }
        }
        if (durationMinutes <= 0) {
            timerView.setVisibility(View.GONE);
            return;
        }
        timeLeftMillis = durationMinutes * 60L * 1000L;
        millisLeft = timeLeftMillis;
        playPauseButton.setVisibility(View.VISIBLE);
        resumeTimer();
    }

    public void startCountdown() {
        startTimer();
    }

    public void resumeTimer() {
        if (millisLeft <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                long seconds = millisUntilFinished / 1000;
                ((TextView) timerView).setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                millisLeft = 0;
                submitTest();
            }
        };
        timer = countDownTimer;
        countDownTimer.start();
        isPaused = false;
        timerRunning = true;
        isTimerRunning = true;
        isPlaying = true;
    }

    public void continueAfterDialog() {
        resumeTimer();
    }

    /** Sends the answers; the base activity shows the score that comes back. */
    public void submitTest() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerRunning = false;
        isTimerRunning = false;
        if (currentQuestion != null) {
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), SystemClock.elapsedRealtime() - questionShownAt);
        }
        testViewModel.submitTest(this);
    }

    public static void submitTest(TestActivity activity) {
        activity.submitTest();
    }

    public void showResult() {
        questionLayout.setVisibility(View.GONE);
    }

    /** The play button after a pause: the test's time runs on from where it stopped. */
    public void startPlayback() {
        resumeTimer();
    }

    /** The question's star (3: marked for review; 2 answered, 1 not) on its sheet and in the kept attempt. */
    public void updateStarState(int state) {
        testQuestion.setState(state);
        testViewModel.updateQuestionState(testQuestion.getQuestionNumber(), state);
        testViewModel.updateTestAttempt(testAttempt);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // The action button opens the section list; while it shows, the button takes no taps, and it is
    // given back to this screen when the list closes (DismissClickBinder).
    @Override
    public void onClick(View view) {
        if (sectionDialog != null) {
            actionButton.setOnClickListener(null);
            sectionDialog.setOnDismissListener(new DismissClickBinder(this));
            sectionDialog.show();
        }
    }

    /** Which test layout the screen uses (SubmitTestClickListener picks the submit step by it). */
    public static final class TestUiConfig {
        public com.appx.core.model.TestUiTypes uiType = com.appx.core.model.TestUiTypes.DEFAULT;
    }

    /** The test's data, under the name the question navigator reads the selected test from. */
    public TestViewModel testData;

    /** Shows the question with the given 1-based number, picked in the question navigator. */
    public void openQuestion(String sectionId, String questionId, int number) {
        showQuestion(number - 1);
    }
}
