/*
 * Clears the cart's pending price choices when its dialog closes. Three saved keys are removed
 * from the activity's shared preferences, and then the discount view model is reset. The next
 * dialog therefore starts with no discount, no price-without-GST value and no price plan left from
 * before.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.appx.core.activity.NewCartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CartDismissListener implements DialogInterface.OnDismissListener {
    public final NewCartActivity activity;

    public CartDismissListener(NewCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NewCartActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SharedPreferences sharedPreferences = activity.sharedPreferences;
        // Each read of the preferences field is checked again. If the activity has not yet set it,
        // an uninitialized-property exception is thrown and nothing after that point runs.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        sharedPreferences.edit().remove("SELECTED_DISCOUNT_MODEL").apply();
        SharedPreferences sharedPreferences2 = activity.sharedPreferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        sharedPreferences2.edit().remove("PRICE_WITHOUT_GST").apply();
        SharedPreferences sharedPreferences3 = activity.sharedPreferences;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        sharedPreferences3.edit().remove("COURSE_SELECTED_PRICE_PLAN_MODEL").apply();
        activity.discountViewModel.resetDiscountModel();
    }
}
