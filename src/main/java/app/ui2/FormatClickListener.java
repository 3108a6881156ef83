package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

/**
 * Marks the second (format) option of the report-question dialog as chosen: the other two are reset to
 * white, this one gets the highlight drawable and its text becomes reportReason, the extra input is
 * shown and selectedFlags[0] is set, so the submit button accepts the report.
 */
public final class FormatClickListener implements View.OnClickListener {
    public final ContentLoaderFragment owner;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText otherInput;
    public final Boolean[] selectedFlags;

    public FormatClickListener(ContentLoaderFragment owner, TextView firstOption, TextView secondOption, TextView thirdOption, EditText otherInput, Boolean[] selectedFlags) {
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
        this.thirdOption.setBackgroundColor(-1);
        this.secondOption.setBackgroundResource(R.drawable.report_selected_drawable);
        this.owner.reportReason = this.secondOption.getText().toString();
        this.otherInput.setVisibility(View.VISIBLE);
        this.selectedFlags[0] = Boolean.TRUE;
    }
}
