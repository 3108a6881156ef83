/*
 * Handles a click that closes an offline-centre course's payment dialog and starts the payment
 * request for that course. The constructor captures the item id, name, course model, calling
 * activity and an extra value, and fixes itemType to 1 and extraFlag to 0. On click, the amount
 * passed to the payment API is the course price converted by the activity's price view model
 * through getTransactionPrice, not the raw model price.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.OfflineCenterCourseModel;

public final class OfflinePaymentClickListener implements View.OnClickListener {
    public final OfflineCenterCoursesActivity activity;
    public final int itemId;
    public final int itemType;
    public final String itemName;
    public final OfflineCenterCourseModel courseModel;
    public final Activity callerActivity;
    public final int extraFlag;
    public final int extraValue;

    /**
     * The caller cannot choose itemType or extraFlag; only the remaining arguments vary between
     * instances.
     */
    public OfflinePaymentClickListener(OfflineCenterCoursesActivity offlineCenterCoursesActivity, int itemId, String itemName, OfflineCenterCourseModel offlineCenterCourseModel, Activity callerActivity, int extraValue) {
        this.activity = offlineCenterCoursesActivity;
        this.itemId = itemId;
        this.itemType = 1;
        this.itemName = itemName;
        this.courseModel = offlineCenterCourseModel;
        this.callerActivity = callerActivity;
        this.extraFlag = 0;
        this.extraValue = extraValue;
    }

    @Override
    public final void onClick(View view) {
        OfflineCenterCoursesActivity offlineCenterCoursesActivity = this.activity;
        int itemId = this.itemId;
        int itemType = this.itemType;
        String itemName = this.itemName;
        OfflineCenterCourseModel offlineCenterCourseModel = this.courseModel;
        Activity callerActivity = this.callerActivity;
        int extraFlag = this.extraFlag;
        int extraValue = this.extraValue;
        // The dialog is dismissed first, so it is gone before the payment flow begins.
        offlineCenterCoursesActivity.paymentDialog.dismiss();
        offlineCenterCoursesActivity.paymentViewModel.callPaymentApi(offlineCenterCoursesActivity, itemId, itemType, itemName, offlineCenterCoursesActivity.priceViewModel.getTransactionPrice(offlineCenterCourseModel.getPrice()), callerActivity, 0, extraFlag, extraValue);
    }
}
