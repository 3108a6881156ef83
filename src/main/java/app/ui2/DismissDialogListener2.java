/*
 * A dialog click listener that only dismisses the dialog; INSTANCE is one shared stateless
 * instance.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
