/*
 * Handles the coupon apply button on the course detail screen: an empty coupon field shows a short
 * alert, otherwise a discount request is sent for this course.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.FormValidator;
import com.qumfjx.qqfzms.R;

public final class CouponClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment owner;

    public CouponClickListener(GoogleDriveCourseDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (FormValidator.isEmpty(this.owner.couponCode2)) {
            Toast.makeText(this.owner.getActivity(), this.owner.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The request carries the trimmed-free typed code, an empty second field, the literal
            // "6" and the course id. The result is delivered to owner.fragment.
            this.owner.paymentViewModel3.discount(this.owner.fragment, new DiscountRequestModel(this.owner.couponCode2.getText().toString(), "", "6", this.owner.driveCourse.getId()));
        }
    }
}
