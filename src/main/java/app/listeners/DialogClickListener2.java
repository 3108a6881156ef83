/*
 * Click listener that closes the dialog it was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogClickListener2(final Dialog dialog, final int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public  void onClick(final View v) {
        // Both branches dismiss, so every type value behaves the same and the switch does not
        // change the result.
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
