/*
 * Shows a teacher's courses in app.ui2.TeacherCoursesFragment. A tapped course goes one of two
 * ways: a drive course opens as a detail laid over the list, and a bought course opens in
 * MyCourseActivity. On a first start, onCreate saves the teacher id as CURRENT_INSTRUCTOR before
 * it adds the fragment.
 */
package com.appx.core.activity;

import app.ui2.GoogleDriveCourseDetailFragment;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TeacherDetailsActivity extends CouponSheetActivity {
    /**
     * activity, context, activityContext and detailsActivity are all set to this same screen in
     * onCreate.
     */
    public TeacherDetailsActivity activity;
    public Context activityContext;
    public View applyCoupon;
    public View contentLayout;
    public Context context;
    public ImageView couponIcon;
    public EditText couponInput;
    public EditText couponText;
    public CourseViewModel courseViewModel;
    public TeacherDetailsActivity detailsActivity;
    public Dialog detailsDialog;
    public View detailsView;
    public Dialog dialog;
    public PaymentViewModel discountViewModel;
    public int itemType;
    public Dialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentsDialog;
    public View submitCoupon;
    /**
     * viewModel, discountViewModel and paymentViewModel are requested from the same owner for the
     * same class, so they hold one shared PaymentViewModel instance.
     */
    public PaymentViewModel viewModel;

    // The drive course that the list put on the view-model: its detail over this screen, where it is bought.
    public void onFreeCourseClick() {
        // add, not replace, keeps the course list underneath, and the back-stack entry lets Back
        // remove the detail and return to that list.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GoogleDriveCourseDetailFragment(true), "GD_COURSE_DETAIL")
                .addToBackStack("GD_COURSE_DETAIL").commit();
    }

    // A bought course: its contents.
    public void onPaidCourseClick(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        // The purchase flag is sent as the string "1", and both ids are passed on as given, null
        // included.
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    // Shows app.ui2.TeacherCoursesFragment for the teacher that the teachers' list (app.ui.InstructorAdapter3) sends as "teacher_id".
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        activityContext = this;
        detailsActivity = this;
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // A recreated screen gets its fragment back from the fragment manager and already has the
        // preference saved, so both steps run only on a first start.
        if (savedInstanceState != null) {
            return;
        }
        // The teacher's products (StoreFragment) are asked for by the current instructor too, which the home's instructor cards store.
        sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", getIntent().getStringExtra("teacher_id")).apply();
        // getStringExtra returns null when no "teacher_id" was sent, and that null then goes to
        // both the preference and the fragment.
        Fragment fragment = new app.ui2.TeacherCoursesFragment(getIntent().getStringExtra("teacher_id"));
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
