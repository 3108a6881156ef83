/*
 * Handles a click on one option of a three-option report picker. It highlights the option that was
 * clicked and clears the other two to white. It records the option's text as the owner's report
 * reason, shows the free-text field and sets the shared selection flag.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

public final class ReportOptionClickListener implements View.OnClickListener {
    public final ContentLoaderFragment owner;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView selectedOption;
    public final EditText otherInput;
    public final Boolean[] selectedFlags;

    public ReportOptionClickListener(ContentLoaderFragment owner, TextView firstOption, TextView secondOption, TextView selectedOption, EditText otherInput, Boolean[] selectedFlags) {
        this.owner = owner;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.selectedOption = selectedOption;
        this.otherInput = otherInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public final void onClick(View view) {
        // The color -1 is the ARGB int 0xFFFFFFFF, which is opaque white, so this is the
        // unselected look.
        this.firstOption.setBackgroundColor(-1);
        this.secondOption.setBackgroundColor(-1);
        this.selectedOption.setBackgroundResource(R.drawable.report_selected_drawable);
        // The reason is the option's visible text, exactly as shown on screen.
        this.owner.reportReason = this.selectedOption.getText().toString();
        this.otherInput.setVisibility(View.VISIBLE);
        // The flag is a one-element array shared with the code that built this listener, so that
        // code can see that an option was chosen.
        this.selectedFlags[0] = Boolean.TRUE;
    }
}
