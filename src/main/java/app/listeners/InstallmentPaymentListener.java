/*
 * Starts an installment payment for the given course and batch when clicked, after closing the
 * installment dialog.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;

import com.appx.core.activity.FitAppSliderCourseActivity;

public final class InstallmentPaymentListener implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int batchId;
    public final int courseId;

    public InstallmentPaymentListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, int courseId, int batchId) {
        this.activity = fitAppSliderCourseActivity;
        this.courseId = courseId;
        this.batchId = batchId;
    }

    @Override
    public final void onClick(View view) {
        FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
        int courseId = this.courseId;
        int batchId = this.batchId;
        // The dialog is closed first, so it goes away even when no payment starts.
        fitAppSliderCourseActivity.installmentDialog.dismiss();
        if (!AppUtils.isNullOrEmpty(fitAppSliderCourseActivity.courseModel.getInstallmentAmount())) {
            // The installment amount is parsed as a whole number, so a non-numeric or decimal
            // string throws NumberFormatException. The coupon field text is passed as it is, empty
            // or not.
            fitAppSliderCourseActivity.paymentHelper.initiatePayment(fitAppSliderCourseActivity, Long.parseLong(fitAppSliderCourseActivity.courseModel.getInstallmentAmount()), courseId, batchId, fitAppSliderCourseActivity.binding.couponInput.getText().toString());
        }
    }
}
