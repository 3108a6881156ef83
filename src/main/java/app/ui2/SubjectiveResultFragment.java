/*
 * Shows the subjective test selected in the activity-scoped TestViewModel and, once its result
 * comes back, the control that opens that result. onViewCreated fills in the title and marks, then
 * calls getSubjectiveResult with the test's id. The callback hides the status view, shows the PDF
 * view and gives it a MultiClickListener5 holding the result and kind 8. With no selected test,
 * the layout keeps its default texts and no request is made.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.MultiClickListener5;

import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestViewModel;
import com.qumfjx.qqfzms.R;

/**
 * The result of the selected subjective test: its title and marks, and once the server has the
 * user's result, its PDF, which opens in the PDF viewer under the test's title (MultiClickListener5 kind 8).
 */
public class SubjectiveResultFragment extends BaseFragment {
    public FragmentActivity hostActivity;
    public TestViewModel testViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subjective_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = requireActivity();
        testViewModel = new ViewModelProvider(requireActivity()).get(TestViewModel.class);
        TestSubjectiveModel test = testViewModel.getSelectedTestSubjective();
        if (test != null) {
            ((TextView) view.findViewById(R.id.subjective_result_title)).setText(test.getTitle());
            ((TextView) view.findViewById(R.id.subjective_result_marks)).setText(test.getMarks());
            testViewModel.getSubjectiveResult(test.getId(), this, result -> {
                view.findViewById(R.id.subjective_result_status).setVisibility(View.GONE);
                view.findViewById(R.id.subjective_result_pdf).setVisibility(View.VISIBLE);
                // The PDF view has no click handler until a result arrives, and each callback
                // replaces the listener with one holding the newest result.
                view.findViewById(R.id.subjective_result_pdf).setOnClickListener(new MultiClickListener5(this, result, 8));
            });
        }
    }
}
