/*
 * Handles a click on the middle option of a three-option report picker on the test solution
 * screen. It highlights secondOption and clears the other two to white, where -1 is ARGB
 * 0xFFFFFFFF. It stores that option's text as the owner's report reason, shows the free-text
 * field, and sets element 0 of the shared flag array to true.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

public final class SecondReportOptionClickListener implements View.OnClickListener {
    public final TestSolutionFragment owner;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText otherInput;
    public final Boolean[] selectedFlags;

    public SecondReportOptionClickListener(TestSolutionFragment owner, TextView firstOption, TextView secondOption, TextView thirdOption, EditText otherInput, Boolean[] selectedFlags) {
        this.owner = owner;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.otherInput = otherInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public final void onClick(View view) {
        this.firstOption.setBackgroundColor(-1);
        this.secondOption.setBackgroundResource(R.drawable.report_selected_drawable);
        this.thirdOption.setBackgroundColor(-1);
        // The reason always comes from secondOption, whichever view was passed to onClick.
        this.owner.reportReason = this.secondOption.getText().toString();
        this.otherInput.setVisibility(View.VISIBLE);
        this.selectedFlags[0] = Boolean.TRUE;
    }
}
