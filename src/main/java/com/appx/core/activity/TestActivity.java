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
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.appx.core.model.TestSectionServerModel;
import java.util.Arrays;
import app.callback.TestQuestionView;
import app.listeners.ActionClickListener5;
import app.listeners.ClickActionHandler2;
import app.listeners.ClickHandler4;
import app.listeners.CoursePurchaseClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.LanguageSpinnerListener;
import app.listeners.MarkForReviewListener;
import app.listeners.MultiClickListener;
import app.listeners.PerformClickListener;
import app.listeners.QuestionTextWatcher;
import app.listeners.ResumeClickListener;
import app.listeners.ResumeClickListener2;
import app.listeners.SubmitTestClickListener;
import app.listeners.TabSelectionListener;
import app.listeners.TestClickListener;
import app.listeners.TestFragmentReplacer;
import app.listeners.TestLanguageToggleListener;
import app.listeners.TestNextClickListener;
import app.listeners.TestResumeClickListener;
import app.listeners.TestStartClickListener;
import app.listeners.TestTabListener;
import app.listeners.ViewActionClickListener2;
import app.payment.StyleProvider;
import app.ui.TestNavHolder;
import app.ui.TestOptionAdapter;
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
 * A test attempt: the terms, the start screen (the language), then the selected test's questions one
 * at a time with their options (TestOptionAdapter), the sections' tabs, the question navigator, a
 * countdown of the test's time, and the submission, whose score the server returns.
 */
public class TestActivity extends DashboardActivity implements View.OnClickListener, TestQuestionView {
    public View actionButton;
    public Context activityContext;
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

    public View startButton;
    public android.widget.EditText answerInput;
    public TestOptionAdapter optionAdapter;
    public StyleProvider styleProvider = new StyleProvider();

    private List<TestQuestionModel> questions = new ArrayList<>();
    private long questionShownAt;
    private boolean started;
    private boolean startShown;
    private TextView questionCount;
    private TextView questionText;
    private long pausedAt;

    // The test's terms first (app.ui2.TestTermsFragment); its agree button loads the test, whose
    // start screen starts it (TestStartClickListener).
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        context = this;
        activityContext = this;
        testActivity = this;
        sectionContext = this;
        // Started from a quiz series, the screen speaks of the quiz (ClickActionListener3, kind 11).
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testViewModel.setChosenSections(getIntent().getStringArrayListExtra("sections"));
        testData = testViewModel;
        viewModel = testViewModel;
        questionData = testViewModel;
        presenter = testViewModel;
        questionLayout = findViewById(R.id.question_layout);
        headerView = findViewById(R.id.header_view);
        timerView = findViewById(R.id.timer_view);
        questionCount = findViewById(R.id.question_count);
        questionText = findViewById(R.id.question_text);
        // A long press on the question selects nothing to copy.
        questionText.setOnLongClickListener(app.listeners.ConsumingLongClickListener.INSTANCE);
        startLayout = findViewById(R.id.start_layout);
        loadingView = findViewById(R.id.loading_view);
        overlayLayout = findViewById(R.id.overlay_layout);
        overlayShadow = findViewById(R.id.overlay_shadow);
        questionTabLayout = findViewById(R.id.section_tabs);
        sectionAdapter = findViewById(R.id.part_tabs);
        answerInput = findViewById(R.id.answer_input);
        answerInput.addTextChangedListener(new QuestionTextWatcher(this));
        optionAdapter = new TestOptionAdapter(this, styleProvider);
        RecyclerView options = findViewById(R.id.options_recycler);
        options.setLayoutManager(new LinearLayoutManager(this));
        options.setAdapter(optionAdapter);

        List<String> languages = Arrays.asList("English", "Hindi");
        Spinner languageSpinner = findViewById(R.id.language_spinner);
        languageSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languages));
        languageSpinner.setOnItemSelectedListener(new LanguageSpinnerListener(this, languages));
        startButton = findViewById(R.id.start_button);
        startButton.setOnClickListener(new TestStartClickListener(this));

        submitButton = findViewById(R.id.submit_button);
        findViewById(R.id.previous_button).setOnClickListener(new ResumeClickListener2(this));
        findViewById(R.id.clear_button).setOnClickListener(new ResumeClickListener(this));
        findViewById(R.id.mark_button).setOnClickListener(new MarkForReviewListener(this));
        findViewById(R.id.skip_button).setOnClickListener(new TestResumeClickListener(this));
        findViewById(R.id.next_button).setOnClickListener(new TestNextClickListener(this));
        submitButton.setOnClickListener(new SubmitTestClickListener(this));
        findViewById(R.id.language_button).setOnClickListener(new TestLanguageToggleListener(this));
        findViewById(R.id.full_screen_button).setOnClickListener(new ViewActionClickListener2(this, 10));
        actionButton = findViewById(R.id.questions_button);
        actionButton.setOnClickListener(this);
        starIcon = findViewById(R.id.star_icon);
        starIcon.setOnClickListener(new app.listeners.ActionClickListener7(this, 10));
        playPauseButton = findViewById(R.id.play_pause);
        pauseButton = playPauseButton;
        playPauseButton.setOnClickListener(new app.listeners.ViewClickListener2(this, 7));
        // A tap on the clock pauses or resumes it, as its button does.
        linkedButton = playPauseButton;
        timerView.setOnClickListener(new PerformClickListener(this));
        if (savedInstanceState == null) {
            Fragment fragment = new app.ui2.TestTermsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, fragment).commit();
        }
    }

    public void acceptTerms() {
        openTest(0);
    }

    /** Leaves the terms and loads the selected test's sections and questions. */
    public void openTest(int position) {
        new TestFragmentReplacer(this).run();
        currentQuestionIndex = position;
        loadingView.setVisibility(View.VISIBLE);
        testViewModel.fetchTestSection(this);
    }

    // The view-model stores the questions right after it reports the end of its loading.
    @Override
    public void hideBaseLoading() {
        super.hideBaseLoading();
        new Handler(Looper.getMainLooper()).post(this::onQuestionsLoaded);
    }

    /**
     * Loaded: the start screen the first time, the test once it is asked to start again (a resumed
     * attempt), the current question when the test was reloaded from its navigator.
     */
    private void onQuestionsLoaded() {
        if (testViewModel.getOriginalQuestions().isEmpty()) {
            return;
        }
        if (started) {
            loadQuestions(isTranslated ? testViewModel.getTranslatedQuestions() : testViewModel.getOriginalQuestions());
            return;
        }
        if (loadingView.getVisibility() != View.VISIBLE) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        if (startShown) {
            startTest();
            return;
        }
        startShown = true;
        TestTitleModel title = testViewModel.getSelectedTestTitle();
        testModel = title;
        ((TextView) findViewById(R.id.start_title)).setText(title == null ? "" : title.getTitle());
        startLayout.setVisibility(View.VISIBLE);
    }

    public void startTest() {
        if (started || testViewModel.getOriginalQuestions().isEmpty()) {
            return;
        }
        started = true;
        startLayout.setVisibility(View.GONE);
        showSectionTabs(testViewModel.getTestSections());
        loadQuestions(isHindi ? testViewModel.getTranslatedQuestions() : testViewModel.getOriginalQuestions());
        startTimer();
    }

    /** A tab a section (TestTabListener); where sections belong to parts, a tab a part above them (TabSelectionListener). */
    private void showSectionTabs(List<TestSectionServerModel> sections) {
        partTitles = new ArrayList<String>();
        sectionStartPositions = new ArrayList<>();
        questionTabLayout.removeAllTabs();
        sectionAdapter.removeAllTabs();
        for (int i = 0; i < sections.size(); i++) {
            questionTabLayout.addTab(questionTabLayout.newTab().setText(sections.get(i).getSectionTitle()));
            String part = sections.get(i).getPartTitle();
            if (part != null && !part.isEmpty() && !partTitles.contains(part)) {
                partTitles.add(part);
                sectionStartPositions.add(i);
                sectionAdapter.addTab(sectionAdapter.newTab().setText(part));
            }
        }
        isSectioned = !partTitles.isEmpty();
        questionTabLayout.setVisibility(sections.isEmpty() ? View.GONE : View.VISIBLE);
        sectionAdapter.setVisibility(isSectioned ? View.VISIBLE : View.GONE);
        questionTabLayout.addOnTabSelectedListener(new TestTabListener(this));
        sectionAdapter.addOnTabSelectedListener(new TabSelectionListener(this));
    }

    public void loadQuestions(List<TestQuestionModel> questions) {
        this.questions = questions;
        isTranslated = questions == testViewModel.getTranslatedQuestions();
        questionLayout.setVisibility(View.VISIBLE);
        testViewModel.getCurrentQuestion(Math.min(currentQuestionIndex, questions.size() - 1));
    }

    public void displayQuestions(List<TestQuestionModel> questions) {
        loadQuestions(questions);
    }

    /** The question the view-model moved to, from the list on screen (original or translated). */
    @Override
    public void showQuestion(TestQuestionModel question, List<TestQuestionModel> all, int index) {
        if (index < 0 || index >= questions.size()) {
            return;
        }
        skipPausedTime();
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
        // the original question's options keep the choice; a translated question's give their text
        List<TestOptionModel> options = testViewModel.getOriginalQuestions().get(index).getTestOptionModelArrayList();
        optionAdapter.question = currentQuestion;
        optionAdapter.options = options == null ? new ArrayList<>() : options;
        optionAdapter.optionList = isTranslated ? currentQuestion.getTestOptionModelArrayList() : null;
        optionAdapter.notifyDataSetChanged();
        // A question without options takes a typed answer (QuestionTextWatcher keeps it).
        answerInput.setVisibility(optionAdapter.options.isEmpty() ? View.VISIBLE : View.GONE);
        if (optionAdapter.options.isEmpty()) {
            answerInput.setText(testViewModel.getAnswer(currentQuestion.getQuestionNumber()));
        }
        // The buttons that move stop the clock first; it runs on once the question shows.
        if (isPlaying) {
            new Handler(Looper.getMainLooper()).post(this::resumeTimer);
        }
    }

    public static void moveToNextQuestion(TestActivity activity) {
        activity.testViewModel.getNextQuestion(activity);
    }

    /** Counts down the test's time (its parts added up: "30+20" is 50 minutes) from where it stopped; at zero the test is submitted. */
    public void startTimer() {
        if (durationMinutes <= 0) {
            TestTitleModel title = testViewModel.getSelectedTestTitle();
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
        }
        resumeTimer();
    }

    /** The whole time again (timeLeftMillis). */
    public void startCountdown() {
        millisLeft = timeLeftMillis;
        resumeTimer();
    }

    public void resumeTimer() {
        skipPausedTime();
        if (millisLeft <= 0) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                // The time on the question shown, which the buttons that leave it record.
                elapsedTime = SystemClock.elapsedRealtime() - questionShownAt;
                questionTimeConsumed = elapsedTime;
                timeConsumed = elapsedTime;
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
        questionTimer = countDownTimer;
        countDownTimer.start();
        isPaused = false;
        isRunning = true;
        timerRunning = true;
        isTimerRunning = true;
        isPlaying = true;
    }

    /** Continue on the paused test's sheet (CoursePurchaseClickListener, kind 0). */
    public void continueAfterDialog() {
        dialog = null;
        resumeTimer();
        pauseButton.setImageResource(R.drawable.ic_pause);
    }

    /** Sends the answers; the base activity shows the score that comes back. */
    public void submitTest() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isPlaying = false;
        timerRunning = false;
        isTimerRunning = false;
        skipPausedTime();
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

    // Leaving the app stops the test's clock; back in it, a sheet offers to go on (Continue) or to
    // stay paused (its close; any of the test's buttons resumes then).
    @Override
    protected void onPause() {
        super.onPause();
        if (started && isPlaying && countDownTimer != null) {
            countDownTimer.cancel();
            pausedAt = SystemClock.elapsedRealtime();
            isPaused = true;
            isRunning = false;
            timerRunning = false;
            isTimerRunning = false;
            isPlaying = false;
            pauseButton.setImageResource(R.drawable.ic_play_icon);
        }
    }

    /** Moves the question's start moment past the time the app was left. */
    private void skipPausedTime() {
        if (pausedAt != 0) {
            questionShownAt += SystemClock.elapsedRealtime() - pausedAt;
            pausedAt = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPaused && dialog == null) {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            showActionDialog(sheet, isQuiz ? "The quiz is paused" : "The test is paused",
                    "Continue", new CoursePurchaseClickListener(this, sheet, 0), "Close", new ClickActionHandler2(this, 8));
            dialog = sheet;
        }
    }

    // Back asks first; Yes keeps the answers on this device and leaves (ClickHandler4, kind 8), No
    // just closes the dialog (MultiClickListener, kind 5).
    @Override
    public void onBackPressed() {
        if (exitDialog == null) {
            exitDialog = new Dialog(this);
            showActionDialog(exitDialog, isQuiz ? "Leave the quiz?" : "Leave the test?",
                    "Yes", new ClickHandler4(this, 8), "No", new MultiClickListener(exitDialog, 5));
        } else {
            exitDialog.show();
        }
    }

    /** Shows the dialog as test_action_dialog: its message, and its two buttons with their texts and listeners. */
    private void showActionDialog(Dialog shown, String message, String yes, View.OnClickListener onYes, String no, View.OnClickListener onNo) {
        View content = getLayoutInflater().inflate(R.layout.test_action_dialog, null);
        ((TextView) content.findViewById(R.id.dialog_message)).setText(message);
        ((TextView) content.findViewById(R.id.dialog_yes)).setText(yes);
        ((TextView) content.findViewById(R.id.dialog_no)).setText(no);
        content.findViewById(R.id.dialog_yes).setOnClickListener(onYes);
        content.findViewById(R.id.dialog_no).setOnClickListener(onNo);
        shown.setContentView(content);
        shown.show();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // The action button opens the question navigator (its numbers by state; Continue, Submit and
    // Reload); while it shows, the button takes no taps, and it is given back to this screen when
    // the navigator closes (DismissClickBinder).
    @Override
    public void onClick(View view) {
        if (questions.isEmpty()) {
            return;
        }
        if (sectionDialog == null) {
            sectionDialog = new Dialog(this);
            sectionDialog.setContentView(R.layout.test_navigator_dialog);
            questionRecycler = sectionDialog.findViewById(R.id.nav_recycler);
            questionRecycler.setLayoutManager(new GridLayoutManager(this, 5));
            sectionDialog.findViewById(R.id.nav_continue).setOnClickListener(new DispatchClickListener(this, sectionDialog, 0));
            sectionDialog.findViewById(R.id.nav_submit).setOnClickListener(new TestClickListener(this));
            sectionDialog.findViewById(R.id.nav_reload).setOnClickListener(new ActionClickListener5(this, 7));
        }
        questionRecycler.setAdapter(new TestNavHolder(this, questions));
        actionButton.setOnClickListener(null);
        sectionDialog.setOnDismissListener(new DismissClickBinder(this));
        sectionDialog.show();
    }

    /** Which test layout the screen uses (SubmitTestClickListener picks the submit step by it). */
    public static final class TestUiConfig {
        public com.appx.core.model.TestUiTypes uiType = com.appx.core.model.TestUiTypes.DEFAULT;
    }

    /** The test's data, under the name the question navigator reads the selected test from. */
    public TestViewModel testData;

    /** Shows the question with the given 1-based number, picked in the question navigator. */
    public void openQuestion(String sectionId, String questionId, int number) {
        sectionDialog.dismiss();
        testViewModel.getCurrentQuestion(number - 1);
    }
}
