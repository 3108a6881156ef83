package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.PaymentFormActivity;

/**
 * Runs on every dismissal, however the dialog was closed, so the next dialog starts without the
 * earlier selection.
 */
public final class PaymentDismissListener implements DialogInterface.OnDismissListener {
    public final PaymentFormActivity activity;

    public PaymentDismissListener(final PaymentFormActivity activity) {
        this.activity = activity;
    }
    @Override
    public  void onDismiss(final DialogInterface dialog) {
        // Drop the discount and pre-tax price chosen in the dialog
        androidx.fragment.app.o_2.g(this.activity.preferences, "SELECTED_DISCOUNT_MODEL");
        androidx.fragment.app.o_2.g(this.activity.preferences, "PRICE_WITHOUT_GST");
    }
}
