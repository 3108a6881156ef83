/*
 * Course catalogue screen. onCreate wires a search button, prepares a please-wait dialog and the
 * course and payment view models, and on a fresh start puts CourseFragment into course_container.
 * A deep link with an id also requests that course. The answer comes back through the
 * CourseListener callbacks, which dismiss the dialog and lay the first course over the tabs. Picks
 * from lists (onCourseSelected, openCourse) go to the same showCourseOver.
 */
package com.appx.core.activity;

import app.listeners.ActionClickListener15;
import app.listeners.DashboardActivity;
import app.listeners.DialogClickListener;
import app.listeners.DelayedTaskRunnable;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.qumfjx.qqfzms.R;

public class CourseActivity extends DashboardActivity implements app.callback.CourseListener {
    public CourseViewModel courseViewModel;
    public Dialog loadingDialog;
    public Object paymentListener;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel transactionHelper;

    public void openCourse(CourseModel courseModel) {
        showCourseOver(courseModel);
    }

    // A list's Buy runs the purchase as on the main screen; the study material taken is this screen's DialogClickListener 0.
    @Override
    protected View.OnClickListener purchaseStep(int step, Dialog sheet, CourseModel course) {
        // Only step 2 is replaced; every other step keeps the base behaviour.
        return step == 2 ? new DialogClickListener(this, sheet, course, 0) : super.purchaseStep(step, sheet, course);
    }

    // Shows app.ui2.CourseFragment with the extras the screen was started with, under a search
    // button (ActionClickListener15 0).
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        findViewById(R.id.search_button).setOnClickListener(new ActionClickListener15(this, 0));
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.please_wait));
        // Created but not shown here, so the callbacks below can dismiss it without a null check;
        // dismissing a dialog that is not showing has no effect.
        loadingDialog = progress;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        transactionHelper = paymentViewModel;
        // The view models and the dialog are rebuilt on recreation, but the fragment and the
        // deep-link request are not repeated.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.CourseFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.course_container, fragment).commit();
        // A shared course link (LinkRouteRunnable): its course, once loaded, over the tabs; the
        // loading dialog shows meanwhile (DelayedTaskRunnable 1).
        String linkedId = getIntent().getStringExtra("id");
        // Both the flag and a non-empty id are needed; otherwise the screen just shows the tabs.
        if (getIntent().getBooleanExtra("IS_DEEP_LINK", false) && !app.util.AppUtils.isEmpty(linkedId)) {
            new Handler(Looper.getMainLooper()).post(new DelayedTaskRunnable(this, 1));
            // An id of 42 becomes the filter "id=42".
            courseViewModel.fetchAllCoursesByParam(this, "id=" + linkedId);
        }
    }

    @Override
    public void onCoursesLoaded(java.util.List<CourseModel> courses) {
        loadingDialog.dismiss();
        // Only the first course is used; a null or empty answer leaves the tabs as they were.
        if (courses != null && !courses.isEmpty()) {
            showCourseOver(courses.get(0));
        }
    }

    @Override
    public void showBaseError(String message) {
        // Dismissed before the base error display, so an error never leaves the dialog spinning.
        loadingDialog.dismiss();
        super.showBaseError(message);
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        showCourseOver(course);
    }
}
