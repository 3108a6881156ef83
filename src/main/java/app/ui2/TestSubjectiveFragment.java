package app.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.callback.TestSubjectiveView;

import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.viewmodel.TestViewModel;

/**
 * The test tab of the subjective test screen: the series' subjective tests (SubjectiveTestFragment),
 * whose rows open the question paper and the solutions in TestSubjectiveActivity.
 */
public class TestSubjectiveFragment extends SubjectiveTestFragment {
    public static final int requestCode = 0;
    public static final int INIT_FLAG = 0;
    public static final int SUBJECTIVE_CODE = 0;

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
}
