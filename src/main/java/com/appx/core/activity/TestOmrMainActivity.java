package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import app.binding.ActivityTestOmrBinding;
import app.listeners.ClickDispatcher5;
import app.listeners.DialogClickListener5;
import app.listeners.ExamCountDownTimer;
import app.listeners.ItemClickListener6;
import app.listeners.NavigationClickListener;
import app.listeners.OmrCountdownTimer;
import app.listeners.SwitchClickListener;
import app.ui.OmrAttemptAdapter;
import app.ui.OmrOptionAdapter;
import app.ui2.OmrResultFragment;
import app.ui2.OmrResultFragment2;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrOptionModel;
import com.appx.core.model.TestOmrResultAttemptModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The OMR test of the selected paper: its answer sheet (a row of lettered options for each
 * question; a row's tap picks or clears its answer), the time left, and Submit, which asks for
 * every question first where the paper makes them all compulsory (ClickDispatcher5 kind 5), shows
 * the summary and, once confirmed, sends the sheet for the server to score; its result shows as
 * the overview (OmrResultFragment2) and each question's solution (OmrResultFragment). Started with
 * "result", it shows the result of the paper's last attempt.
 */
public class TestOmrMainActivity extends DashboardActivity implements app.ui.OmrAttemptAdapter.OnAttemptClickListener, OmrOptionAdapter.OmrOptionListener {
    public ActivityTestOmrBinding binding;
    public CountDownTimer countDownTimer;
    public int elapsedSeconds;
    public ExamCountDownTimer examTimer;
    public boolean hasSkippedQuestions;
    public long remainingTime;
    public long remainingMillis;
    public TestOmrViewModel testOmrViewModel;
    public boolean timerRunning;
    /** The answer sheet being filled, kept through the view model. */
    public TestOmrModel omrModel;
    public OmrAttemptAdapter sheetAdapter;
    public BottomSheetDialog optionsDialog;

    /** Shows the summary of the sheet and asks to confirm the submission (NavigationClickListener kind 1 sends it). */
    public void submitTest() {
        testOmrViewModel.saveAndNextQuestion(this);
        new SwitchClickListener(this, 7).onClick(binding.primaryButton);
        BottomSheetDialog confirm = new BottomSheetDialog(this);
        Button submit = new Button(this);
        submit.setText(R.string.submit_test);
        submit.setOnClickListener(new NavigationClickListener(confirm, this, 1));
        confirm.setContentView(submit);
        // Back to the sheet when the submission is not confirmed.
        confirm.setOnCancelListener(dialog -> {
            binding.summarySheet.container.setVisibility(View.GONE);
            binding.bottomLayout.rootView.setVisibility(View.VISIBLE);
        });
        confirm.show();
    }

    /** Notes in hasSkippedQuestions whether a question is left unanswered; whether there is a sheet to check. */
    public boolean validateAnswers() {
        hasSkippedQuestions = false;
        if (omrModel == null || omrModel.getTestAttempt() == null || omrModel.getTestAttempt().isEmpty()) {
            return false;
        }
        for (TestOmrAttemptModel attempt : omrModel.getTestAttempt()) {
            if (attempt.getOptionSelected() == null || attempt.getOptionSelected().isEmpty()) {
                hasSkippedQuestions = true;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        binding = ActivityTestOmrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TestPdfModel paper = testOmrViewModel.getSelectedTestPdfModel();
        omrModel = testOmrViewModel.getTestOMRModel();
        binding.loadingLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        // The question paper opens in the PDF viewer (ItemClickListener6 kind 0).
        binding.pdfView.setVisibility(View.GONE);
        View questionPaper = findViewById(R.id.omr_question_paper);
        questionPaper.setVisibility(paper.getPdfUrl() == null || paper.getPdfUrl().isEmpty() ? View.GONE : View.VISIBLE);
        questionPaper.setOnClickListener(new ItemClickListener6(this, paper, 0));
        if (getIntent().getBooleanExtra("result", false)) {
            omrModel = testOmrViewModel.getTestOmrFromList(paper);
            testOmrViewModel.getTestOmrWithUrl(this, false);
            return;
        }
        setTitle(paper.getTitle());
        sheetAdapter = new OmrAttemptAdapter(omrModel, Integer.parseInt(paper.getOptionCount()), this);
        RecyclerView sheet = findViewById(R.id.omr_sheet);
        sheet.setLayoutManager(new LinearLayoutManager(this));
        sheet.setAdapter(sheetAdapter);
        binding.primaryButton.setOnClickListener(new ClickDispatcher5(this, 5));
        // The header's Save keeps the sheet with the time left; its Submit is the bottom bar's.
        showHeaderButton(R.id.omr_save, new app.listeners.PaymentDetailsListener(this, 7));
        showHeaderButton(R.id.omr_submit, new app.listeners.ClickDispatcher(this, 8));
        long seconds = omrModel.getTimeRemaining() == null ? 0 : Long.parseLong(omrModel.getTimeRemaining());
        remainingTime = seconds;
        if (seconds > 0) {
            countDownTimer = new OmrCountdownTimer(this, seconds * 1000).start();
            examTimer = new ExamCountDownTimer(this, new int[1], new int[1], false);
            examTimer.start();
        }
    }

    private void showHeaderButton(int id, View.OnClickListener listener) {
        View button = findViewById(id);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }

    /** The answer row picked on the sheet or in the summary (SwitchClickListener 7 lists them). */
    public com.appx.core.model.TestOmrAttemptModel selectedAttempt;

    /** Offers the row's options; the one marked shows selected. */
    @Override
    public void onAttemptSelected(com.appx.core.model.TestOmrAttemptModel model) {
        selectedAttempt = model;
        // the summary lists a copy of the sheet: the answer goes to the sheet's own row
        for (TestOmrAttemptModel attempt : omrModel.getTestAttempt()) {
            if (attempt.getQuestionNo().equals(model.getQuestionNo())) {
                selectedAttempt = attempt;
            }
        }
        List<TestOmrOptionModel> options = new ArrayList<>();
        for (int i = 0; i < sheetAdapter.spanCount; i++) {
            String letter = String.valueOf((char) ('A' + i % 26));
            options.add(new TestOmrOptionModel(letter, letter.equals(selectedAttempt.getOptionSelected())));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, sheetAdapter.spanCount));
        list.setAdapter(new OmrOptionAdapter(options, this));
        optionsDialog = new BottomSheetDialog(this);
        optionsDialog.setContentView(list);
        optionsDialog.show();
    }

    /** Marks the option as the picked row's answer, or clears it when it was marked, and keeps the sheet. */
    @Override
    public void onOptionSelected(String option) {
        selectedAttempt.setOptionSelected(option.equals(selectedAttempt.getOptionSelected()) ? "" : option);
        testOmrViewModel.saveAndNextQuestion(this);
        sheetAdapter.notifyDataSetChanged();
        optionsDialog.dismiss();
    }

    /** The server has the sheet: the time stops, and the result is offered where the paper shows it. */
    public void onTestSubmitted() {
        stopTimers();
        Dialog dialog = new Dialog(this);
        Button result = new Button(this);
        result.setText("1".equals(testOmrViewModel.getSelectedTestPdfModel().getShowResult()) ? R.string.view_result : R.string.ok);
        result.setOnClickListener(new DialogClickListener5(dialog, result, this));
        dialog.setContentView(result);
        dialog.setCancelable(false);
        dialog.show();
    }

    /** The attempt as the server scored it: its overview above each question's solution. */
    public void showResult(JsonObject attempt) {
        stopTimers();
        Gson gson = new Gson();
        OmrResultFragment2 overview = new OmrResultFragment2();
        overview.testModel = omrModel;
        overview.resultModel = gson.fromJson(attempt, TestOmrResultOverviewModel.class);
        OmrResultFragment solutions = new OmrResultFragment();
        solutions.omrModel = omrModel;
        List<TestOmrResultAttemptModel> attempts = gson.fromJson(attempt.get("attempts"), new TypeToken<List<TestOmrResultAttemptModel>>() { }.getType());
        solutions.attempts = attempts == null ? new ArrayList<>() : attempts;
        setContentView(R.layout.activity_omr_result);
        getSupportFragmentManager().beginTransaction().replace(R.id.omr_overview_container, overview)
                .replace(R.id.omr_solutions_container, solutions).commitAllowingStateLoss();
    }

    private void stopTimers() {
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (examTimer != null) {
            examTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        stopTimers();
        super.onDestroy();
    }
}
