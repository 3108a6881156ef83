/*
 * Click handler for one report option in TestSolutionFragment. It clears the other two options'
 * backgrounds, highlights the clicked option, stores its text as the fragment's report reason,
 * shows the free-text input, and sets the shared selection flag.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

public final class ReportOptionClickListener2 implements View.OnClickListener {

    public final TestSolutionFragment owner;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView selectedOption;
    public final EditText otherInput;
    /**
     * The array comes from the creator, so setting its first slot here is seen by any other code
     * holding the same array.
     */
    public final Boolean[] selectionFlags;

    public ReportOptionClickListener2(TestSolutionFragment owner, TextView firstOption, TextView secondOption, TextView selectedOption, EditText otherInput, Boolean[] selectionFlags) {
        this.owner = owner;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.selectedOption = selectedOption;
        this.otherInput = otherInput;
        this.selectionFlags = selectionFlags;
    }

    @Override
    public final void onClick(final View view) {
        // -1 as an ARGB color is 0xFFFFFFFF, opaque white.
        this.firstOption.setBackgroundColor(-1);
        this.secondOption.setBackgroundColor(-1);
        this.selectedOption.setBackgroundResource(R.drawable.report_selected_drawable);
        this.owner.reportReason = this.selectedOption.getText().toString();
        this.otherInput.setVisibility(View.VISIBLE);
        this.selectionFlags[0] = Boolean.TRUE;
    }
}
