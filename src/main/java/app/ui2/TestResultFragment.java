package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.TestQuestionView;
import app.listeners.ExoSettingsClickListener;
import app.listeners.MultiActionClickListener;
import app.ui.ActionClickListener5;
import app.ui.TestAttemptAdapter;

import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestResultViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.common.collect.Iterables;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The result of the selected test's attempt in TestResultActivity: the score out of the total
 * (the arguments "score" and "total"), its solutions PDF, a reattempt and a share of the score,
 * and the attempt's questions (TestAttemptAdapter), all of them or only the wrong or the
 * unattempted ones; a question opens with its solution (TestSolutionFragment), from which the
 * shown ones are stepped through.
 */
public class TestResultFragment extends TestResultHolder implements TestQuestionView {
    /** The filter that the screen opens with: 0 every question, 1 the wrong ones, 2 the unattempted ones. */
    public static int defaultIndex = 0;

    public final List<NewTestQuestionCombinedModel> allQuestions = new ArrayList<>();
    public final ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public TestAttemptAdapter adapter;
    public int filterIndex = defaultIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requireActivity() instanceof TestResultActivity) {
            resultActivity = (TestResultActivity) requireActivity();
        }
        Bundle args = getArguments();
        if (args != null) {
            quizResult.score = args.getString("score");
            quizResult.total = args.getString("total");
        }
        ((TextView) view.findViewById(R.id.test_result_score)).setText(quizResult.score + "/" + quizResult.total);
        TestTitleModel test = new ViewModelProvider(requireActivity()).get(TestViewModel.class).getSelectedTestTitle();
        view.findViewById(R.id.test_result_solutions).setOnClickListener(new MultiActionClickListener(this, test, 8));
        view.findViewById(R.id.test_result_reattempt).setOnClickListener(new ExoSettingsClickListener(this, 15));
        view.findViewById(R.id.test_result_share).setOnClickListener(new ActionClickListener5(this, test, 9));
        // Reattempting needs the result screen.
        view.findViewById(R.id.test_result_reattempt).setVisibility(resultActivity != null ? View.VISIBLE : View.GONE);

        int[] filters = {R.id.test_result_all, R.id.test_result_wrong, R.id.test_result_unattempted};
        for (int i = 0; i < filters.length; i++) {
            int index = i;
            view.findViewById(filters[i]).setOnClickListener(v -> showFilter(index));
        }
        adapter = new TestAttemptAdapter(this, this);
        RecyclerView list = view.findViewById(R.id.test_result_questions);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        if (args != null && test != null) {
            new ViewModelProvider(requireActivity()).get(TestResultViewModel.class)
                    .fetchAttemptQuestions(this, test.getId(), args.getString("answers"));
        }
    }

    /** The attempt's questions, as answered, and their solutions. */
    public void showQuestions(List<NewTestQuestionCombinedModel> questions, List<TestQuestionSolutionModel> solutionList) {
        allQuestions.clear();
        allQuestions.addAll(questions);
        solutions.clear();
        solutions.addAll(solutionList);
        showFilter(filterIndex);
    }

    /** Lists every question (0), the wrong ones (1) or the unattempted ones (2). */
    public void showFilter(int index) {
        filterIndex = index;
        Stream<NewTestQuestionCombinedModel> shown = allQuestions.stream();
        if (index == 1) {
            shown = shown.filter(WrongAnswerFilter.instance);
        } else if (index == 2) {
            shown = shown.filter(UnattemptedFilter.instance);
        }
        adapter.questions.clear();
        adapter.addQuestions(shown.collect(Collectors.toList()), new ArrayList<>());
    }

    /** Opens the question with its solution; previous and next step through the questions listed with it. */
    @Override
    public void showQuestion(TestQuestionModel question, List<TestQuestionModel> all, int index) {
        ArrayList<TestQuestionSolutionModel> shownSolutions = new ArrayList<>();
        for (TestQuestionModel each : all) {
            shownSolutions.add((TestQuestionSolutionModel) Iterables.tryFind(solutions, new TestSolutionPredicate(each, 0)).orNull());
        }
        TestSolutionFragment fragment = new TestSolutionFragment(question, shownSolutions.get(index), all, index, shownSolutions);
        getParentFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
