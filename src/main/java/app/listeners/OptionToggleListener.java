package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.LivePlayer1Activity;
import com.qumfjx.qqfzms.R;

/**
 * Second issue of the live player's report dialog: marks it picked and the first one not, and
 * writes the pick into the array that the dialog's submit button reads.
 */
public final class OptionToggleListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    public final Boolean[] selected;

    public OptionToggleListener(LivePlayer1Activity activity, Boolean[] selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        ((TextView) this.activity.dialogBinding.firstView).setBackgroundColor(-1);
        ((TextView) this.activity.dialogBinding.secondView).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
        this.selected[0] = Boolean.TRUE;
    }
}
