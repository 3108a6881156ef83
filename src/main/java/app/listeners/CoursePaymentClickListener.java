/*
 * Handles the pay click on a Google Drive course. It closes the payment dialog, logs the course
 * and any discount, and starts the payment through CourseViewModel with the price converted by
 * PaymentViewModel.getTransactionPrice. The course ID, title, model and host activity are fixed
 * when the listener is built.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

public final class CoursePaymentClickListener implements View.OnClickListener {
    public final GoogleDriveCourseActivity activity;
    public final GoogleDriveCourseModel courseModel;
    public final int courseType;
    public final String courseTitle;
    public final int courseId;
    public final Activity hostActivity;

    @Override
    public final void onClick(View view) {
        GoogleDriveCourseActivity activity = this.activity;
        int courseId = this.courseId;
        int courseType = this.courseType;
        String courseTitle = this.courseTitle;
        GoogleDriveCourseModel courseModel = this.courseModel;
        Activity hostActivity = this.hostActivity;
        // The dialog is dismissed before the payment call, so it is already closed even if that
        // call throws.
        activity.paymentDialog.dismiss();
        CourseViewModel courseViewModel = activity.courseViewModel;
        GoogleDriveCourseActivity driveActivity = activity.activity;
        PaymentViewModel paymentViewModel = activity.paymentViewModel;
        StringBuilder builder = new StringBuilder("getCourseAmount :");
        builder.append(courseModel.toString());
        app.logging.Logger2.debug(builder.toString());
        String price;
        // Both branches take courseModel.getPrice(). A set discount only changes what is logged,
        // and the amount passed on is whatever getTransactionPrice makes of that price.
        if (activity.paymentViewModel.getDiscount() == null) {
            app.logging.Logger2.debug("getCourseAmount : ok");
            price = courseModel.getPrice();
        } else {
            StringBuilder builder2 = new StringBuilder("getCourseAmount :");
            builder2.append(activity.paymentViewModel.getDiscount().toString());
            app.logging.Logger2.debug(builder2.toString());
            price = courseModel.getPrice();
        }
        courseViewModel.callPaymentApi(driveActivity, courseId, courseType, courseTitle, paymentViewModel.getTransactionPrice(price), hostActivity, 0, 0, 0);
    }

    public CoursePaymentClickListener(GoogleDriveCourseActivity activity, int courseId, String courseTitle, GoogleDriveCourseModel courseModel, Activity hostActivity) {
        this.activity = activity;
        this.courseId = courseId;
        // The course type is always 6, whatever the caller passes. The last three zero arguments
        // of callPaymentApi are likewise fixed.
        this.courseType = 6;
        this.courseTitle = courseTitle;
        this.courseModel = courseModel;
        this.hostActivity = hostActivity;
    }
}
