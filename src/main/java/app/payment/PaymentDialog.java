package app.payment;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;

/**
 * A bottom sheet with the payment form (the payments layout); ViewClickHandler's default kind
 * clicks its submit button for another control.
 */
public class PaymentDialog extends BottomSheetDialog {
    public final PaymentsBinding binding;

    public PaymentDialog(Context context) {
        super(context);
        this.binding = PaymentsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
    }
}
