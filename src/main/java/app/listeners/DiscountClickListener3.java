/*
 * Apply-coupon click handler for the teacher details screen. An empty coupon field shows an alert
 * toast. Otherwise a discount request is sent through the activity's discount view model with the
 * coupon text, an empty string, the type and the value.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.FormValidator;
import com.qumfjx.qqfzms.R;

public final class DiscountClickListener3 implements View.OnClickListener {

    public final TeacherDetailsActivity activity;
    public final int type;
    public final int value;

    public DiscountClickListener3(TeacherDetailsActivity activity, int value) {
        this.activity = activity;
        // type is fixed at 1 for every instance and only value varies. Both are sent as decimal
        // strings, so value 42 becomes "42".
        this.type = 1;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        if (FormValidator.isEmptyText(this.activity.couponInput)) {
            Toast.makeText(this.activity.context, this.activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            TeacherDetailsActivity activity = this.activity;
            activity.discountViewModel.discount(activity.context, new DiscountRequestModel(activity.couponInput.getText().toString(), "", String.valueOf(type), String.valueOf(value)));
        }
    }
}
