package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;

/**
 * Starts the payment for a Google Drive course from the payment sheet on the teacher screen (course
 * type 6), like CoursePaymentClickListener does on the drive course screen.
 */
public final class TeacherRazorpayClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int courseId;
    public final String courseTitle;
    public final GoogleDriveCourseModel courseModel;
    public final Activity hostActivity;

    public TeacherRazorpayClickListener(TeacherDetailsActivity activity, int courseId, String courseTitle, GoogleDriveCourseModel courseModel, Activity hostActivity) {
        this.activity = activity;
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.courseModel = courseModel;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        TeacherDetailsActivity activity = this.activity;
        activity.paymentsDialog.dismiss();
        activity.courseViewModel.callPaymentApi(activity, this.courseId, 6, this.courseTitle,
                activity.paymentViewModel.getTransactionPrice(this.courseModel.getPrice()), this.hostActivity, 0, 0, 0);
    }
}
