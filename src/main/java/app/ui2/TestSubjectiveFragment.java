package app.ui2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.callback.TestSubjectiveView;
import app.listeners.ActionClickListener10;
import app.listeners.MultiActionClickListener2;
import app.util.AppUtils;

import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestViewModel;
import com.qumfjx.qqfzms.R;

/**
 * The test tab of the subjective test screen: the series' subjective tests (SubjectiveTestFragment),
 * whose rows open the question paper, then offer its solutions, in TestSubjectiveActivity.
 */
public class TestSubjectiveFragment extends SubjectiveTestFragment {
    public static final int requestCode = 0;

    /** The screen that shows the tabs. */
    public TestSubjectiveView subjectiveView;
    public TestSubjectiveActivity activity;
    /** Holds the selected subjective test, whose title the solution viewers show. */
    public TestViewModel viewModel;
    public TestViewModel subjectiveViewModel;

    public TestSubjectiveFragment() {
    }

    public TestSubjectiveFragment(TestSubjectiveView subjectiveView) {
        this.subjectiveView = subjectiveView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (TestSubjectiveActivity) requireActivity();
        viewModel = new ViewModelProvider(requireActivity()).get(TestViewModel.class);
        subjectiveViewModel = viewModel;
    }

    /** A row's tap opens the test's paper and offers its solutions (ActionClickListener10 kind 11, MultiActionClickListener2 kind 8). */
    @Override
    public void showSubjectiveDetail(TestSubjectiveModel test) {
        super.showSubjectiveDetail(test);
        solutionButton(R.id.subjective_solutions, test.getSolutionsPdf(), new ActionClickListener10(this, test, 11));
        solutionButton(R.id.subjective_solutions2, test.getSolutionsPdf2(), new MultiActionClickListener2(this, test, 8));
    }

    private void solutionButton(int id, String link, View.OnClickListener listener) {
        View button = requireView().findViewById(id);
        button.setVisibility(AppUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(listener);
    }
}
