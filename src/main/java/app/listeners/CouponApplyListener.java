/*
 * Sends the entered coupon for a discount check when clicked, using a course type fixed at 6 and
 * the batch id given to the constructor.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.FormValidator;
import com.qumfjx.qqfzms.R;

public final class CouponApplyListener implements View.OnClickListener {
    public final GoogleDriveCourseActivity activity;
    public final int courseType;
    public final int batchId;

    public CouponApplyListener(GoogleDriveCourseActivity googleDriveCourseActivity, int batchId) {
        this.activity = googleDriveCourseActivity;
        // The course type is not a parameter, so every instance uses 6.
        this.courseType = 6;
        this.batchId = batchId;
    }

    @Override
    public final void onClick(View view) {
        GoogleDriveCourseActivity googleDriveCourseActivity = this.activity;
        int courseType = this.courseType;
        int batchId = this.batchId;
        // An empty coupon field only shows a toast, and nothing is sent.
        if (FormValidator.isEmpty(googleDriveCourseActivity.couponInput)) {
            Toast.makeText(googleDriveCourseActivity.context, googleDriveCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The request carries the coupon text, an empty second field, and the type and batch
            // as strings. For example, batch 42 gives "6" and "42".
            googleDriveCourseActivity.viewModel.discount(googleDriveCourseActivity.context, new DiscountRequestModel(googleDriveCourseActivity.couponInput.getText().toString(), "", String.valueOf(courseType), String.valueOf(batchId)));
        }
    }
}
