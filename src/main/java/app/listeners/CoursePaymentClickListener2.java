/*
 * On click, closes the payment dialog and starts a payment call for one paid teacher course. The
 * base amount is the course price when the payment view model has no discount, and the MRP when it
 * has one. In both cases the base is passed through getTransactionPrice before it reaches
 * callPaymentApi, together with the course id, title and a fixed mode.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.logging.Logger2;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

public final class CoursePaymentClickListener2 implements View.OnClickListener {

    public final TeacherDetailsActivity activity;

    public final int id;

    public final int mode;

    public final String title;

    public final TeacherPaidCourseModel course;

    public final Activity context;

    public CoursePaymentClickListener2(TeacherDetailsActivity activity, int id, String title, TeacherPaidCourseModel course, Activity context) {
        this.activity = activity;
        this.id = id;
        // Always 1 for this listener; it is forwarded to callPaymentApi unchanged.
        this.mode = 1;
        this.title = title;
        this.course = course;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {

        activity.paymentDialog.dismiss();
        CourseViewModel courseViewModel = activity.courseViewModel;
        TeacherDetailsActivity teacherActivity = activity.activity;
        PaymentViewModel paymentViewModel = activity.paymentViewModel;
        Logger2.log(new StringBuilder("getCourseAmount :").append(course.toString()).toString());
        String price;
        // A present discount selects getMrp instead of getPrice as the base, and
        // getTransactionPrice then derives the amount sent from that base.
        if (activity.paymentViewModel.getDiscount() == null) {
            Logger2.log("getCourseAmount : ok");
            price = course.getPrice();
        } else {
            Logger2.log(new StringBuilder("getCourseAmount :").append(activity.paymentViewModel.getDiscount().toString()).toString());
            price = course.getMrp();
        }
        courseViewModel.callPaymentApi(teacherActivity, id, mode, title, paymentViewModel.getTransactionPrice(price), context, 0, 0, 0);

    }
}
