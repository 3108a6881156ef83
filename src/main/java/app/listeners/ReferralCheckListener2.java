/*
 * Applies or removes referral credits on the cart total when the referral checkbox changes.
 * Checking saves the credits under CURRENT_REFERRAL_CREDITS in shared preferences and subtracts
 * them from the shown total; unchecking removes that key and adds them back. The total is parsed
 * back from the text view each time, so the displayed text is the only running value.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.binding.CartSummaryBinding;
import app.logging.Logger2;
import app.text.StringHelper;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import com.appx.core.activity.NewCartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final NewCartActivity activity;
    /**
     * The credit amount is fixed at construction, so subtracting on check and adding on uncheck
     * use the same number.
     */
    public final double credits;

    public ReferralCheckListener2(NewCartActivity newCartActivity, double credits) {
        this.activity = newCartActivity;
        this.credits = credits;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NewCartActivity newCartActivity = this.activity;
        double referralCredits = this.credits;
        Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
        if (isChecked) {
            Logger2.log("CustomAppCompatActivity referral checked");
            newCartActivity.sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(referralCredits)).apply();
            CartSummaryBinding cartSummaryBinding = newCartActivity.cartSummaryBinding;
            // cartSummaryBinding must be set before the box can change, or an
            // UninitializedPropertyAccessException is thrown.
            if (cartSummaryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
                throw null;
            }
            // The rupee sign is stripped and whitespace trimmed before parsing: "₹500.00" becomes
            // 500.0. Text that is still not a plain number throws NumberFormatException.
            double total = Double.parseDouble(StringsKt.trim((CharSequence) StringHelper.replaceText(cartSummaryBinding.totalPrice.getText().toString(), "\u20b9", "")).toString());
            CartSummaryBinding cartSummaryBinding2 = newCartActivity.cartSummaryBinding;
            if (cartSummaryBinding2 != null) {
                // With a total of 500.0 and 50.0 credits, the shown total becomes
                // formatAmount(450.0).
                cartSummaryBinding2.totalPrice.setText(AppUtils.formatAmount(total - referralCredits));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
            throw null;
        }
        Logger2.log("CustomAppCompatActivity referral unchecked");
        newCartActivity.sharedPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        CartSummaryBinding cartSummaryBinding = newCartActivity.cartSummaryBinding;
        if (cartSummaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
            throw null;
        }
        double total = Double.parseDouble(StringsKt.trim((CharSequence) StringHelper.replaceText(cartSummaryBinding.totalPrice.getText().toString(), "\u20b9", "")).toString());
        CartSummaryBinding cartSummaryBinding3 = newCartActivity.cartSummaryBinding;
        if (cartSummaryBinding3 != null) {
            // Unchecking reverses it: 450.0 plus 50.0 gives formatAmount(500.0).
            cartSummaryBinding3.totalPrice.setText(AppUtils.formatAmount(total + referralCredits));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
        throw null;
    }
}
