/*
 * Handles a click with one of two actions picked by actionType: confirming a content report in the
 * live player, or closing a wait dialog and opening the help screen. The three stored objects are
 * cast per branch, so callers must pass the types each branch expects.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.WaitDialog;
import com.appx.core.activity.HelpActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

public final class DialogClickListener4 implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int actionType;
    public final Object context;
    public final Object extra;
    /**
     * The live player activity in the report branch, or the wait dialog in the default branch.
     */
    public final Object target;

    public DialogClickListener4(Object target, Object extra, Object context, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                LivePlayer1Activity liveVideoPlayerActivity = (LivePlayer1Activity) this.target;
                // Only element 0 is read, and it is read at click time, so its current value
                // decides the outcome.
                Boolean[] boolArr = (Boolean[]) this.extra;
                Dialog dialog = (Dialog) this.context;
                Objects.requireNonNull(liveVideoPlayerActivity);
                // With an issue chosen, the moderator toast shows and the dialog closes; otherwise
                // a select_an_issue prompt shows and the dialog stays open.
                if (boolArr[0].booleanValue()) {
                    Toast.makeText(liveVideoPlayerActivity.activityContext, liveVideoPlayerActivity.activityContext.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(liveVideoPlayerActivity.activityContext, liveVideoPlayerActivity.activityContext.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            default:
                WaitDialog waitDialog = (WaitDialog) this.target;
                Activity activity = (Activity) this.extra;
                Context context2 = (Context) this.context;
                waitDialog.dismiss();
                // Both paths start the help screen through the stored context; a non-null activity
                // only serves as the source of the intent.
                if (activity != null) {
                    context2.startActivity(new Intent(activity, HelpActivity.class));
                    return;
                } else {
                    context2.startActivity(new Intent(context2, HelpActivity.class));
                    return;
                }
        }
    }
}
