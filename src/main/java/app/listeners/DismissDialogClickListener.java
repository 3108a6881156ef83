/*
 * Click listener that dismisses the dialog it was built with; both values of kind take identical
 * steps.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 goes to default. Each branch first checks that the dialog is
        // non-null, and a null dialog throws before dismiss is reached.
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Dialog dialog2 = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
        }
    }
}
