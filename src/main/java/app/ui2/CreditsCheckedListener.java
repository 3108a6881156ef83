package app.ui2;

import android.widget.CompoundButton;

import app.binding.PaymentsBinding;
import app.util.AppUtils;

/**
 * The "use credits" box of the checkout's payment sheet, as ReferralCheckListener is for the
 * activities: checking keeps the referral credits for the payment and takes them off the payable
 * amount shown; unchecking drops them and adds them back.
 */
public final class CreditsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckoutFragment fragment;
    public final double credits;
    public final PaymentsBinding binding;

    public CreditsCheckedListener(CheckoutFragment fragment, double credits, PaymentsBinding binding) {
        this.fragment = fragment;
        this.credits = credits;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        double amount = Double.parseDouble(binding.payableAmount.getText().toString().replace("₹", "").trim());
        if (isChecked) {
            fragment.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            binding.payableAmount.setText(AppUtils.formatPrice(amount - credits));
        } else {
            fragment.preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.payableAmount.setText(AppUtils.formatPrice(amount + credits));
        }
    }
}
