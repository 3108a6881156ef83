/*
 * Reacts to the referral-credit checkbox on the payment screen. Checking it saves the credits
 * under CURRENT_REFERRAL_CREDITS, shows the discount row and displays the total minus the credits.
 * Unchecking it removes the saved value and restores the full total. The binding, the amounts and
 * the payment details are fixed at construction.
 */
package app.util;

import android.widget.CompoundButton;
import android.view.View;

import com.appx.core.model.PaymentDetailsModel;

import app.binding.PaymentsBinding;
import app.logging.Logger2;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentsBinding holder;
    public final double referralCredits;
    public final double totalPrice;
    public final PaymentDetailsModel details;

    public ReferralCheckListener(PaymentsBinding paymentsBinding, double credits, double total, PaymentDetailsModel paymentDetailsModel) {
        this.holder = paymentsBinding;
        this.referralCredits = credits;
        this.totalPrice = total;
        this.details = paymentDetailsModel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PaymentsBinding paymentsBinding = this.holder;
        double credits = this.referralCredits;
        double total = this.totalPrice;
        PaymentDetailsModel paymentDetailsModel = this.details;
        if (z) {
            Logger2.log("AppUtil referral");
            // The credits are stored as a string, so 120.0 becomes "120.0". apply writes in the
            // background.
            AppUtils.getSharedPreferences(paymentsBinding.root.getContext()).edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            paymentsBinding.discountLayout.setVisibility(View.VISIBLE);
            // For example, a total of 500 with credits of 120 shows 380. Nothing clamps the value,
            // so credits above the total give a negative amount.
            double remaining = total - credits;
            paymentsBinding.priceText.setText(AppUtils.formatAmount(remaining));
            return;
        }
        AppUtils.getSharedPreferences(paymentsBinding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        paymentsBinding.priceText.setText(AppUtils.formatAmount(total));
        // The discount row is hidden only when the kicker is empty, "0" or contains a minus sign.
        // Otherwise it stays visible after unchecking.
        if (AppUtils.isNullOrEmpty(paymentDetailsModel.getKicker()) || paymentDetailsModel.getKicker().equals("0") || paymentDetailsModel.getKicker().contains("-")) {
            paymentsBinding.discountLayout.setVisibility(View.GONE);
        }
    }
}
