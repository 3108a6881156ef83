/*
 * Dismisses the dialog it is attached to, whichever button is pressed. It holds no state, so
 * callers share the one static instance.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.WebViewPlayerActivityNew;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 instance;

    static {
        instance = new DismissDialogListener2();
    }

    public DismissDialogListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
