/*
 * Sends a coupon discount request for one course when its button is tapped. It first checks the
 * activity's coupon field; when the field is empty only an alert toast is shown and no request is
 * made.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.FormValidator;
import com.qumfjx.qqfzms.R;

public final class DiscountClickListener2 implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int limit;
    public final int courseId;

    public DiscountClickListener2(TeacherDetailsActivity activity, int courseId) {
        this.activity = activity;
        // The limit is fixed at 6 for every instance and is sent as the request's third field.
        this.limit = 6;
        this.courseId = courseId;
    }

    @Override
    public final void onClick(View v) {
        if (FormValidator.isEmpty(activity.couponInput)) {
            Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The request carries the typed coupon, an empty second field, "6" and the course id,
            // each as a string.
            activity.viewModel.discount(activity.context, new DiscountRequestModel(activity.couponInput.getText().toString(), "", String.valueOf(limit), String.valueOf(courseId)));
        }
    }
}
