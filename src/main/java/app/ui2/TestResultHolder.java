package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.ExoSettingsClickListener;
import app.listeners.MultiActionClickListener;
import app.ui.ActionClickListener5;

import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestViewModel;
import com.qumfjx.qqfzms.R;

/**
 * The score of the selected test in TestResultActivity, from the arguments "score" and "total",
 * with its solutions PDF, a reattempt and a share of the score, through the dispatchers that name
 * this screen.
 */
public class TestResultHolder extends BaseFragment {
    /** A score out of a total, as the server gave them (1.5 of 4.0). */
    public static final class QuizScore {
        public String score;
        public String total;
    }

    public TestResultActivity resultActivity;
    public QuizScore quizResult = new QuizScore();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_result_holder, container, false);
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
    }
}
