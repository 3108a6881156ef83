/*
 * Handles a dialog's confirm button: it dismisses the dialog, then passes the stored link to an
 * ActivityCallbacks built with the dashboard as its first two arguments and the string "44".
 */
package app.listeners;

import android.content.DialogInterface;

import app.adapter.ActivityCallbacks;

import java.util.Objects;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DashboardActivity dashboardActivity = this.host;
        String str = this.link;
        // A null host fails here with NullPointerException, before the dialog is dismissed.
        Objects.requireNonNull(dashboardActivity);
        dialogInterface.dismiss();
        new ActivityCallbacks(dashboardActivity, dashboardActivity, String.valueOf(44)).process(str);
    }

    public DialogConfirmListener(DashboardActivity dashboardActivity, String str) {
        this.host = dashboardActivity;
        this.link = str;
    }

    public final DashboardActivity host;
    public final String link;
}
