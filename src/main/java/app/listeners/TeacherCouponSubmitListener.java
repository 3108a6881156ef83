package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;
import com.qumfjx.qqfzms.R;

/**
 * Sends the coupon typed in the teacher screen's payment sheet for a discount check on one Google
 * Drive course (course type 6), like CouponApplyListener does on the drive course screen.
 */
public final class TeacherCouponSubmitListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int batchId;

    public TeacherCouponSubmitListener(TeacherDetailsActivity activity, int batchId) {
        this.activity = activity;
        this.batchId = batchId;
    }

    @Override
    public final void onClick(View view) {
        TeacherDetailsActivity activity = this.activity;
        String coupon = activity.couponText.getText().toString().trim();
        if (coupon.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.discountViewModel.discount(activity, new DiscountRequestModel(coupon, "", "6", String.valueOf(this.batchId)));
    }
}
