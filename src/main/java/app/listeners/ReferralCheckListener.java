/*
 * Applies or removes referral credits on the payment screen as a checkbox toggles. The credit
 * amount is saved to or cleared from shared preferences. The shown payable amount is then read
 * back from its text and lowered or raised by the credits.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.binding.PaymentsBinding;
import app.logging.AppLogger;
import app.util.AppUtils;

import java.util.Objects;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DashboardActivity activity;
    public final double credits;
    public final PaymentsBinding binding;

    public ReferralCheckListener(DashboardActivity activity, double credits, PaymentsBinding binding) {
        this.activity = activity;
        this.credits = credits;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DashboardActivity activity = this.activity;
        double credits = this.credits;
        PaymentsBinding binding = this.binding;
        Objects.requireNonNull(activity);
        if (isChecked) {
            AppLogger.log("CustomAppCompatActivity referral checked");
            activity.sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            // The rupee sign is stripped and the text trimmed before parsing. For example, "₹500"
            // with 50 credits becomes 450.0 and is shown via formatPrice(450.0). Text that is
            // still not a number after this throws NumberFormatException.
            double amount = Double.parseDouble(binding.payableAmount.getText().toString().replace("₹", "").trim());
            TextView textView = binding.payableAmount;
            textView.setText(AppUtils.formatPrice(amount - credits));
            return;
        }
        AppLogger.log("CustomAppCompatActivity referral unchecked");
        activity.sharedPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        // Unchecking adds the same credits back to whatever is shown now, so the total returns to
        // its starting value only when checks and unchecks alternate.
        double amount = Double.parseDouble(binding.payableAmount.getText().toString().replace("₹", "").trim());
        TextView textView = binding.payableAmount;
        textView.setText(AppUtils.formatPrice(amount + credits));
    }
}
