/*
 * A shared, stateless handler for dialog buttons that dismisses the dialog that was clicked and
 * ignores which button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.CheckActivity;

public final class CheckDialogDismissListener implements DialogInterface.OnClickListener {

    public static final CheckDialogDismissListener INSTANCE = new CheckDialogDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
