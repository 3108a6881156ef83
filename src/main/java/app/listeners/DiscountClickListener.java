/*
 * Sends the typed coupon code as a discount request for the stored item when the teacher details
 * screen's coupon field has text, and otherwise shows the coupon alert as a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.FormValidator;
import com.qumfjx.qqfzms.R;

public final class DiscountClickListener implements View.OnClickListener {
    public final UpTeacherDetailsActivity activity;
    /**
     * Sent as a string in the request, along with the item type, the coupon text and an empty
     * second field.
     */
    public final int itemId;
    public final int itemType;

    public DiscountClickListener(UpTeacherDetailsActivity upTeacherDetailsActivity, int i, int i2) {
        this.activity = upTeacherDetailsActivity;
        this.itemId = i;
        this.itemType = i2;
    }

    @Override
    public final void onClick(View view) {
        UpTeacherDetailsActivity upTeacherDetailsActivity = this.activity;
        int i = this.itemId;
        int i2 = this.itemType;
        // Empty input, as judged by FormValidator, stops here, so the view model gets no request.
        if (FormValidator.isEmpty(upTeacherDetailsActivity.couponInput)) {
            Toast.makeText(upTeacherDetailsActivity.context, upTeacherDetailsActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            upTeacherDetailsActivity.viewModel.discount(upTeacherDetailsActivity.context, new DiscountRequestModel(upTeacherDetailsActivity.couponInput.getText().toString(), "", String.valueOf(i), String.valueOf(i2)));
        }
    }
}
