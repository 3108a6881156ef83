/*
 * Dismisses whichever dialog's button was clicked, for any button; the single shared instance
 * serves every dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener3 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener3 DISMISS_LISTENER = new DismissDialogListener3();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
