/*
 * A shared, stateless dialog button handler that closes the dialog it is attached to, whichever
 * button index was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.WebViewPlayerActivityLiveNew;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
