/*
 * Dismisses the dialog it is attached to, whichever button is pressed. It holds no state, so
 * callers share the one static instance.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.ExoActivity;

public final class DismissExoDialogListener implements DialogInterface.OnClickListener {
    public static final DismissExoDialogListener instance;

    static {
        instance = new DismissExoDialogListener();
    }

    public DismissExoDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
