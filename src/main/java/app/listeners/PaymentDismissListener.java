/*
 * Clears two stored payment preferences when a dialog is dismissed, so later reads of the form's
 * preferences find neither key.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.PaymentFormActivity;

public final class PaymentDismissListener implements DialogInterface.OnDismissListener {
    public final PaymentFormActivity activity;

    public PaymentDismissListener(final PaymentFormActivity activity) {
        this.activity = activity;
    }
    @Override
    public  void onDismiss(final DialogInterface dialog) {
        // Drop the discount and pre-tax price chosen in the dialog
        this.activity.preferences.edit().remove("SELECTED_DISCOUNT_MODEL").apply();
        // Each key is removed through its own editor and applied asynchronously; removing a key
        // that is absent is harmless.
        this.activity.preferences.edit().remove("PRICE_WITHOUT_GST").apply();
    }
}
