/*
 * Click handler for FitAppSliderCourseActivity's payment dialog. It dismisses the dialog, then
 * calls the payment view model with the activity's callback and payment data, a fixed 0, and the
 * two ints captured at construction.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.FitAppSliderCourseActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int itemId;
    public final int typeId;

    /**
     * The second argument is stored as typeId and the third as itemId, and onClick passes them to
     * callPaymentApi in that order after the 0.
     */
    public PaymentClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, int i, int i2) {
        this.activity = fitAppSliderCourseActivity;
        this.typeId = i;
        this.itemId = i2;
    }

    @Override
    public final void onClick(View view) {
        FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
        int i = this.typeId;
        int i2 = this.itemId;
        // The dialog is closed before the payment call is made.
        fitAppSliderCourseActivity.paymentDialog.dismiss();
        fitAppSliderCourseActivity.paymentViewModel.callPaymentApi(fitAppSliderCourseActivity.paymentCallback, fitAppSliderCourseActivity.paymentData, 0, i, i2);
    }
}
