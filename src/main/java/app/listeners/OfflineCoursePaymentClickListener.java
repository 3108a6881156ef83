/*
 * Starts an installment payment for an offline centre course when a payment option is tapped,
 * closing the payment dialog first.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.OfflineCenterCourseModel;

public final class OfflineCoursePaymentClickListener implements View.OnClickListener {
    public final OfflineCenterCoursesActivity activity;
    public final OfflineCenterCourseModel course;
    public final int paymentType;
    public final int itemId;

    public OfflineCoursePaymentClickListener(OfflineCenterCoursesActivity offlineCenterCoursesActivity, OfflineCenterCourseModel offlineCenterCourseModel, int i) {
        this.activity = offlineCenterCoursesActivity;
        this.course = offlineCenterCourseModel;
        // paymentType is fixed at 1 for every instance; the constructor takes no argument for it.
        this.paymentType = 1;
        this.itemId = i;
    }

    @Override
    public final void onClick(View view) {
        OfflineCenterCoursesActivity offlineCenterCoursesActivity = this.activity;
        OfflineCenterCourseModel offlineCenterCourseModel = this.course;
        int i = this.paymentType;
        int i2 = this.itemId;

        offlineCenterCoursesActivity.paymentDialog.dismiss();
        // The installment amount must be a whole-number string; "1500" works, but "1500.50" or an
        // empty value makes Long.parseLong throw after the dialog is already dismissed. The coupon
        // text is passed as typed and may be empty.
        offlineCenterCoursesActivity.paymentViewModel.initiatePayment(offlineCenterCoursesActivity, Long.parseLong(offlineCenterCourseModel.getInstallmentAmount()), i, i2, offlineCenterCoursesActivity.couponInput.getText().toString());
    }
}
