package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AttemptType;
import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.QuizNavigator;
import app.listeners.ActionClickListener15;
import app.listeners.ClickDispatcher4;
import app.listeners.ScreenActionClickListener;
import app.listeners.ViewActionClickListener3;
import app.listeners.ToolbarActionClickListener;
import app.navigation.FragmentNavigator;
import app.ui.QuizNavAdapter;

/**
 * A quiz being attempted (the quiz of the "quizTitleModel" argument): its title and Start, then one
 * question at a time with Previous, Next and the question numbers to move between them
 * (QuizNavAdapter), keeps the answers given,
 * and on a confirmed submit shows the quiz's overview in its place.
 */
public class ContentLoaderFragment extends BaseFragment implements QuizNavigator {
    public static final int DEFAULT_FLAG = 0;
    /** The answers of a quiz left midway, kept on this device under its id. */
    public static final String QUIZ_ATTEMPT = "QUIZ_ATTEMPT_";
    /** The theme of the report-question dialog. */
    public static int reportTheme = R.style.Theme_AppCompat_Light_Dialog;

    public Binding binding;
    public TestViewModel testViewModel;
    public TestTitleModel testModel;
    public TestTitleModel content;
    public int progressState;
    public QuizQuestionsModel quizQuestionsModel;
    /** The questions, under both names the screens read them by, and the one shown. */
    public List<QuizQuestionsModel> items = new ArrayList<>();
    public List<QuizQuestionsModel> contentList = items;
    public int currentIndex;
    /** The answer given to each question, in question order; null where none was given. */
    public final List<String> answers = new ArrayList<>();
    public final ResponseLoader loader = new ResponseLoader();
    public final Repository repository = new Repository();
    public final QuizState quizViewModel = new QuizState();
    public QuizTitleModel quizTitle;
    /** The option chosen for each question answered ("0" none), as the question numbers show them. */
    public final List<QuizQuestionResponseModel> responses = new ArrayList<>();

    /** The views of the screen, built in code. */
    public static final class Binding {
        public LinearLayout root;
        public View loadingView;
        public ProgressBar progressBar;
        public Button submitButton;
        public LinearLayout resumeLayout;
        public LinearLayout fullLayout;
        public LinearLayout previewLayout;
        public LinearLayout footer;
        public LinearLayout panel;
        public TextView questionText;
        public TextView previewTitle;
        public Button previousButton;
        public Button nextButton;
        public RecyclerView questionNumbers;
        public final List<Button> options = new ArrayList<>();
    }

    /** The answers given so far as JSON, the form the server keeps an attempt in. */
    public final class ResponseLoader {
        public String getResponseJson() {
            return new Gson().toJson(answers);
        }
    }

    /** Keeps an attempt's responses on this device while the attempt goes on. */
    public final class Repository {
        public void saveResponseByApi(Context context, TestTitleModel test, String responseJson, ContentLoaderFragment owner) {
            // A test's answers are kept by TestViewModel; a quiz's here, under its id, for its resume panel.
            if (test != null) {
                testViewModel.updateTestAttempt(responseJson);
            } else {
                preferences.edit().putString(QUIZ_ATTEMPT + quizTitle.getId(), responseJson).apply();
            }
        }
    }

    /**
     * Ends the attempt: each question is correct, wrong or unattempted by the option chosen against
     * its answer; the questions with their choices are kept for the solutions (CURRENT_QUIZ_DATA),
     * and the overview takes this screen's place.
     */
    public final class QuizState {
        public void submitQuiz() {
            HashMap<AttemptType, List<QuizQuestionsModel>> byType = new HashMap<>();
            for (AttemptType type : AttemptType.values()) {
                byType.put(type, new ArrayList<>());
            }
            for (QuizQuestionsModel question : items) {
                byType.get(AttemptType.of(question)).add(question);
            }
            preferences.edit().putString("CURRENT_QUIZ_DATA", new Gson().toJson(items)).remove(QUIZ_ATTEMPT + quizTitle.getId()).apply();
            int container = getId();
            QuizOverviewFragment overview = new QuizOverviewFragment(quizTitle, items.size(),
                    "1".equals(quizTitle.getCheckattempt()), container, byType);
            // Nothing of the attempt is left behind it: another quiz is picked where this one was.
            overview.finishOnBack = true;
            FragmentNavigator.showFragment(requireActivity(), container, overview, "QuizOverviewFragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        binding = new Binding();
        binding.root = new LinearLayout(context);
        binding.root.setOrientation(LinearLayout.VERTICAL);
        binding.loadingView = new ProgressBar(context);
        binding.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A quiz left midway: Resume goes on with its answers, Start over drops them (ActionClickListener15 kind 13).
        binding.resumeLayout = new LinearLayout(context);
        binding.resumeLayout.setVisibility(View.GONE);
        TextView left = new TextView(context);
        left.setText("You left this quiz midway");
        binding.resumeLayout.addView(left);
        Button resume = new Button(context);
        resume.setText("Resume");
        resume.setOnClickListener(v -> {
            startTest(testModel);
            loadContent(Math.min(answers.size(), items.size() - 1));
        });
        binding.resumeLayout.addView(resume);
        Button startOver = new Button(context);
        startOver.setText("Start over");
        startOver.setOnClickListener(new ActionClickListener15(this, 13));
        binding.resumeLayout.addView(startOver);
        // The quiz's title and Start, which shows the questions (ViewActionClickListener3 kind 15).
        binding.previewLayout = new LinearLayout(context);
        binding.previewLayout.setOrientation(LinearLayout.VERTICAL);
        binding.previewTitle = new TextView(context);
        binding.previewLayout.addView(binding.previewTitle);
        Button start = new Button(context);
        start.setText("Start");
        start.setOnClickListener(new ViewActionClickListener3(this, 15));
        binding.previewLayout.addView(start);
        binding.fullLayout = new LinearLayout(context);
        binding.fullLayout.setOrientation(LinearLayout.VERTICAL);
        binding.fullLayout.setVisibility(View.GONE);
        binding.panel = new LinearLayout(context);
        binding.footer = new LinearLayout(context);
        binding.questionText = new TextView(context);
        binding.questionNumbers = new RecyclerView(context);
        binding.questionNumbers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.panel.addView(binding.questionNumbers);
        binding.fullLayout.addView(binding.questionText);
        for (int i = 0; i < 4; i++) {
            Button option = new Button(context);
            option.setOnClickListener(new CategoryClickListener(this, i + 1));
            binding.options.add(option);
            binding.fullLayout.addView(option);
        }
        // Previous and Next step through the questions (ClickDispatcher4 kind 15, ScreenActionClickListener kind 15).
        binding.previousButton = new Button(context);
        binding.previousButton.setText("Previous");
        binding.previousButton.setOnClickListener(new ClickDispatcher4(this, 15));
        binding.footer.addView(binding.previousButton);
        binding.nextButton = new Button(context);
        binding.nextButton.setText("Next");
        binding.nextButton.setOnClickListener(new ScreenActionClickListener(this, 15));
        binding.footer.addView(binding.nextButton);
        binding.submitButton = new Button(context);
        binding.submitButton.setText("Submit");
        binding.submitButton.setOnClickListener(new ToolbarActionClickListener(this, 14));
        binding.footer.addView(binding.submitButton);
        binding.root.addView(binding.loadingView);
        binding.root.addView(binding.progressBar);
        binding.root.addView(binding.resumeLayout);
        binding.root.addView(binding.previewLayout);
        binding.fullLayout.addView(binding.panel);
        binding.fullLayout.addView(binding.footer);
        binding.root.addView(binding.fullLayout);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quizTitle = getArguments() == null ? null : (QuizTitleModel) getArguments().getSerializable("quizTitleModel");
        if (quizTitle != null) {
            binding.previewTitle.setText(quizTitle.getTitle());
            new ViewModelProvider(this).get(QuizMainViewModel.class).getQuizQuestions(this, quizTitle.getId(), questions -> {
                for (QuizQuestionsModel question : questions) {
                    question.setSelectedOption("0");
                    new QuizQuestionObserver(this).onChanged(question);
                }
                String[] kept = new Gson().fromJson(preferences.getString(QUIZ_ATTEMPT + quizTitle.getId(), "[]"), String[].class);
                for (int i = 0; i < kept.length && i < items.size(); i++) {
                    if (kept[i] != null) {
                        showItem(items.get(i), i);
                        selectOption(Integer.parseInt(kept[i]));
                    }
                }
                if (!answers.isEmpty()) {
                    loadContent(0);
                    binding.previewLayout.setVisibility(View.GONE);
                    binding.resumeLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /** A fresh attempt: no answers, progress back to the given value. */
    public void resetProgress(int progress) {
        answers.clear();
        responses.clear();
        for (QuizQuestionsModel question : items) {
            question.setSelectedOption("0");
        }
        preferences.edit().remove(QUIZ_ATTEMPT + quizTitle.getId()).apply();
        progressState = progress;
        if (binding != null) {
            binding.progressBar.setProgress(progress);
        }
    }

    /** Starts the test from its first question, in place of its title and the resume panel. */
    public void startTest(TestTitleModel test) {
        testModel = test;
        content = test;
        loadContent(0);
        binding.resumeLayout.setVisibility(View.GONE);
        new ViewActionClickListener3(this, 15).onClick(binding.root);
    }

    /** The questions have arrived: they are kept and the first one is shown. */
    public void showQuestions(QuizQuestionsModel question) {
        if (!items.contains(question)) {
            items.add(question);
        }
        loadContent(0);
    }

    /** Shows the question at the position, if there is one. */
    public void loadContent(int position) {
        if (position >= 0 && position < items.size()) {
            showItem(items.get(position), position);
        }
    }

    /** Shows one question with its four options. */
    public void showItem(QuizQuestionsModel question, int position) {
        currentIndex = position;
        quizQuestionsModel = question;
        if (binding == null) {
            return;
        }
        binding.loadingView.setVisibility(View.GONE);
        binding.questionText.setText(question.getQuestion());
        binding.previousButton.setVisibility(position > View.VISIBLE ? View.VISIBLE : View.GONE);
        binding.nextButton.setVisibility(position < items.size() - 1 ? View.VISIBLE : View.GONE);
        String[] options = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4()};
        for (int i = 0; i < options.length; i++) {
            binding.options.get(i).setText(options[i]);
            binding.options.get(i).setSelected(String.valueOf(i + 1).equals(question.getSelectedOption()));
        }
        binding.progressBar.setMax(items.size());
        binding.questionNumbers.setAdapter(new QuizNavAdapter(requireActivity(), this, items, responses, question));
    }

    /** A question picked from the question list. */
    public void onQuestionSelected(QuizQuestionsModel question, int position) {
        showItem(question, position);
    }

    /** An option tapped on the shown question: it becomes the answer, marked on the question and its number. */
    public void handleClick(int option) {
        selectOption(option);
        showItem(quizQuestionsModel, currentIndex);
    }

    /** Records the option (1 to 4) as the answer to the shown question. */
    public void selectOption(int option) {
        while (answers.size() <= currentIndex) {
            answers.add(null);
        }
        answers.set(currentIndex, String.valueOf(option));
        quizQuestionsModel.setSelectedOption(String.valueOf(option));
        responses.removeIf(response -> response.getQid().equals(quizQuestionsModel.getId()));
        responses.add(new QuizQuestionResponseModel(quizQuestionsModel.getId(), String.valueOf(option)));
        if (binding != null) {
            new TestStartObserver(this).onChanged(true);
        }
    }

    /** The report option picked last in the report-question dialog. */
    public String reportReason;
}
