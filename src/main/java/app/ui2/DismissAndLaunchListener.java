/*
 * Dialog button handler that dismisses the dialog, then builds an ActionLauncher from the owning
 * CheckoutFragment's context and runs launch with the stored text.
 */
package app.ui2;

import android.content.DialogInterface;

import java.util.Objects;

import launcher.ActionLauncher;

public final class DismissAndLaunchListener implements DialogInterface.OnClickListener {
    public final CheckoutFragment owner;
    public final String text;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CheckoutFragment owner = this.owner;
        String text = this.text;
        // A null owner stops here with a NullPointerException, before the dialog is dismissed.
        Objects.requireNonNull(owner);
        dialog.dismiss();
        new ActionLauncher(owner.context, owner, String.valueOf(44)).launch(text);
    }

    public DismissAndLaunchListener(CheckoutFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
