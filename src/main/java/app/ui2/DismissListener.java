/*
 * Gives every dialog the same click handler, through one shared instance, which closes the dialog
 * whatever button was pressed.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialIndex = GeneralFragment.initialIndex;
        dialog.dismiss();
    }
}
