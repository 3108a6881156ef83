/*
 * Closes the teacher payment dialog, then starts the payment API call for one item using the id,
 * type, name, price and activity captured at construction. The price string is converted by the
 * activity's transactionPriceHelper when the click happens, not when the listener is created.
 * Dismissal comes first, so the dialog is closed even if the API call then fails.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.UpTeacherDetailsActivity;

public final class TeacherPaymentClickListener implements View.OnClickListener {

    public final UpTeacherDetailsActivity teacherDetailsActivity;
    public final int itemId;
    public final int itemType;
    public final String itemName;
    public final String price;
    public final Activity activity;
    public final int paymentOption;
    public final int paymentSubOption;

    public TeacherPaymentClickListener(UpTeacherDetailsActivity upTeacherDetailsActivity, int itemId, int itemType, String itemName, String price, Activity activity) {
        this.teacherDetailsActivity = upTeacherDetailsActivity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.price = price;
        this.activity = activity;
        // The only constructor fixes both payment options at 0. Every call therefore passes 0 for
        // both, after the literal 0 argument that precedes them.
        this.paymentOption = 0;
        this.paymentSubOption = 0;
    }

    @Override
    public final void onClick(View view) {
        UpTeacherDetailsActivity upTeacherDetailsActivity = this.teacherDetailsActivity;
        upTeacherDetailsActivity.paymentDialog.dismiss();
        upTeacherDetailsActivity.paymentViewModel.callPaymentApi(upTeacherDetailsActivity.paymentListener, this.itemId, this.itemType, this.itemName, upTeacherDetailsActivity.transactionPriceHelper.getTransactionPrice(this.price), this.activity, 0, this.paymentOption, this.paymentSubOption);
    }
}
