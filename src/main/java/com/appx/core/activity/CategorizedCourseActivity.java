package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.analytics.AnalyticsLogger;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.qumfjx.qqfzms.R;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.appx.core.model.CourseModel;
import app.listeners.ClickDispatcher8;
import app.listeners.ClickHandler7;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener3;
import app.listeners.MultiActionClickListener4;
import app.listeners.SwitchClickListener;

public class CategorizedCourseActivity extends DashboardActivity {
    public int bookCompulsorySelected;
    public int bookSelectedType;

    public void openCourse(CourseModel arg0, String arg1, String arg2, String arg3) {
        showCourseOver(arg0);
    }
    // After the up-sell or study-material sheet: the payment, with what was picked there.
    public void openCourseDetail(CourseModel arg0, int arg1, int arg2, Object arg3) {
        openPaymentDialog(arg0, arg1, arg2, arg3);
    }
    // In place of the list (a course's book order form), which Back, or the form once placed, brings back.
    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment)
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }
    // The course that the list put on the view-model: its detail, where it is enrolled in.
    public void openFreeCourse() {
        showCourseOver(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel());
    }
    public void openPaidCourse(CourseModel arg0, String arg1, String arg2, String arg3) {
        showCourseOver(arg0);
    }
    // The course's payment sheet with the study material (arg1) and book (arg2, its address arg3) taken, and the up-sells picked.
    public void openPaymentDialog(CourseModel arg0, int arg1, int arg2, Object arg3) {
        payForCourse(arg0, planPrice(arg0), arg1, arg2, arg3);
    }
    // A course event (viewing the demo...) in the app's local event log.
    public void trackEvent(String event, int itemType, int courseId, boolean purchased) {
        Bundle parameters = new Bundle();
        parameters.putInt("item_type", itemType);
        parameters.putInt("course_id", courseId);
        parameters.putBoolean("purchased", purchased);
        new AnalyticsLogger(this).logEvent(event, parameters);
    }

    // Shows, under a back button, the courses of the "category" it was started with
    // (app.ui2.CategoryCourseFragment), or without one app.ui2.CategorizedCourseFragment, whose picked
    // category's courses replace it, in the container R.id.layout.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentUnderButton(R.string.back, new SwitchClickListener(this, 1), R.id.layout);
        if (savedInstanceState != null) {
            return;
        }
        String category = getIntent().getStringExtra("category");
        Fragment fragment = category == null ? new app.ui2.CategorizedCourseFragment() : new app.ui2.CategoryCourseFragment(category);
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment, category == null ? null : "COURSE_CATEGORY2").commit();
    }

    /** Buying a course of the list without its plans. */
    public void startDirectPurchase(CourseModel courseModel) {
        buyCourse(courseModel, "-1");
    }

    /**
     * The purchase's sheets of the list (a compulsory study material or book can't be skipped): the
     * up-sells' proceed (ClickRouter 0), the study material skipped (MultiActionClickListener4 0) or
     * taken (ClickHandler7 0), the book skipped (ClickDispatcher8 0) or taken (CourseActionClickListener3 0).
     */
    @Override
    protected View.OnClickListener purchaseStep(int step, Dialog sheet, CourseModel course) {
        return step == 0 ? new ClickRouter(this, course, 0) : step == 1 ? new MultiActionClickListener4(this, sheet, course, 0)
                : step == 2 ? new ClickHandler7(this, sheet, course, 0) : step == 3 ? new ClickDispatcher8(this, sheet, course, 0)
                : new CourseActionClickListener3(this, sheet, course, 0);
    }
}
