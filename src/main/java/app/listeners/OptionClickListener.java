package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.LivePlayer1Activity;
import com.qumfjx.qqfzms.R;

/**
 * First issue of the live player's report dialog: marks it picked and the other one not, and
 * writes the pick into the array that the dialog's submit button reads.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final LivePlayer1Activity activity;
    public final String answer;
    public final Boolean[] selected;

    public OptionClickListener(LivePlayer1Activity activity, String answer, Boolean[] selected, int type) {
        this.activity = activity;
        this.answer = answer;
        this.selected = selected;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ((TextView) this.activity.dialogBinding.secondView).setBackgroundColor(-1);
        ((TextView) this.activity.dialogBinding.firstView).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
        this.selected[0] = Boolean.TRUE;
    }
}
