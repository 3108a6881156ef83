/*
 * Dialog button listener whose only action, for either kind, is dismissing the clicked dialog. The
 * two static instances are shared, so callers reuse them instead of creating one per dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener exoInstance = new DialogDismissListener(0);
    public static final DialogDismissListener omrInstance = new DialogDismissListener(1);

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 serves the ExoActivity dialogs, the other kind the TestOmrMainActivity dialogs.
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    /**
     * Read only by onClick, where both branches currently do the same thing.
     */
    public final int kind;
}
