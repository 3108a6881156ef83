package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

/**
 * Marks the first report option (a wrong question) as chosen. The second and third are reset to
 * white and the highlight drawable is applied to this one. Its text becomes reportReason, the extra
 * input is shown and selectedFlags[0] is set.
 */
public final class FirstReportOptionClickListener implements View.OnClickListener {
    public final TestSolutionFragment owner;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText otherInput;
    public final Boolean[] selectedFlags;

    public FirstReportOptionClickListener(TestSolutionFragment owner, TextView firstOption, TextView secondOption, TextView thirdOption, EditText otherInput, Boolean[] selectedFlags) {
        this.owner = owner;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.otherInput = otherInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public final void onClick(View view) {
        this.firstOption.setBackgroundResource(R.drawable.report_selected_drawable);
        this.secondOption.setBackgroundColor(-1);
        this.thirdOption.setBackgroundColor(-1);
        this.owner.reportReason = this.firstOption.getText().toString();
        this.otherInput.setVisibility(View.VISIBLE);
        this.selectedFlags[0] = Boolean.TRUE;
    }
}
