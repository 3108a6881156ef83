/*
 * Handles the submit button of a question-report dialog, checking the shared issue flag before
 * sending the fragment's current solution id, exam tag and typed reason through its view model.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Objects;

/**
 * Submits a question report when an issue is selected, shows a toast and
 * dismisses the dialog; otherwise asks the user to select an issue.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final TestSolutionFragment fragment;
    /**
     * Only element 0 is read. Because the array is shared with its creator, a change made after
     * construction is seen at click time, and a null element would fail when unboxed.
     */
    public final Boolean[] issueChecked;
    public final EditText reasonInput;
    public final Dialog dialog;

    public ReportSubmitListener(TestSolutionFragment fragment, Boolean[] issueChecked, EditText reasonInput, Dialog dialog) {
        this.fragment = fragment;
        this.issueChecked = issueChecked;
        this.reasonInput = reasonInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        if (!issueChecked[0]) {
            Toast.makeText(fragment.requireContext(), "Select an issue", Toast.LENGTH_LONG).show();
        } else {
            fragment.viewModel.reportQuestion(fragment.solution.getId(), fragment.examTag, reasonInput.getText().toString());
            Toast.makeText(fragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
}
