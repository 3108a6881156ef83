/*
 * Handles a click on a teacher screen's payment option. It closes the payment dialog and then
 * starts a payment call through the course view model. The id, the name, the course and the
 * calling activity are captured when the listener is built, and the type is always fixed at 6. The
 * amount sent comes from the course price after the payment view model's getTransactionPrice has
 * converted it.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.logging.Logger2;

public final class PaymentClickListener2 implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int id;
    public final int type;
    public final String name;
    public final GoogleDriveCourseModel course;
    public final Activity callerActivity;

    public PaymentClickListener2(TeacherDetailsActivity teacherDetailsActivity, int i, String str, GoogleDriveCourseModel googleDriveCourseModel, Activity activity) {
        this.activity = teacherDetailsActivity;
        this.id = i;
        // Every listener built by this constructor sends payment type 6, whatever the caller
        // passes.
        this.type = 6;
        this.name = str;
        this.course = googleDriveCourseModel;
        this.callerActivity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TeacherDetailsActivity teacherDetailsActivity = this.activity;
        int i = this.id;
        int i2 = this.type;
        String str = this.name;
        GoogleDriveCourseModel googleDriveCourseModel = this.course;
        Activity activity = this.callerActivity;
        // The dialog is dismissed before the payment call starts. It must already be set, or this
        // line throws NullPointerException.
        teacherDetailsActivity.paymentDialog.dismiss();
        CourseViewModel courseViewModel = teacherDetailsActivity.courseViewModel;
        TeacherDetailsActivity teacherDetailsActivity2 = teacherDetailsActivity.detailsActivity;
        PaymentViewModel paymentViewModel = teacherDetailsActivity.paymentViewModel;
        Logger2.log("getCourseAmount :" + googleDriveCourseModel.toString());
        String str2;
        // Both branches take the amount from the course's own price. When a discount is present,
        // the branches differ only in what they log.
        if (teacherDetailsActivity.paymentViewModel.getDiscount() == null) {
            Logger2.log("getCourseAmount : ok");
            str2 = googleDriveCourseModel.getPrice();
        } else {
            Logger2.log("getCourseAmount :" + teacherDetailsActivity.paymentViewModel.getDiscount().toString());
            str2 = googleDriveCourseModel.getPrice();
        }
        // The screen's detailsActivity goes first, then id, type, name, the converted price and
        // the caller activity. The last three arguments are all zero.
        courseViewModel.callPaymentApi(teacherDetailsActivity2, i, i2, str, paymentViewModel.getTransactionPrice(str2), activity, 0, 0, 0);
    }
}
