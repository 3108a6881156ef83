package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.LivePlayer1Activity;
import com.qumfjx.qqfzms.R;

/**
 * Submit of the live player's report dialog: closes it with a thank-you once an issue is picked,
 * otherwise keeps it open and asks for one.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final int type;
    public final LivePlayer1Activity activity;
    public final Boolean[] selected;
    public final Dialog dialog;

    public SubmitClickListener(LivePlayer1Activity activity, Boolean[] selected, Dialog dialog, int type) {
        this.activity = activity;
        this.selected = selected;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (this.selected[0]) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
            this.dialog.dismiss();
            return;
        }
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
    }
}
