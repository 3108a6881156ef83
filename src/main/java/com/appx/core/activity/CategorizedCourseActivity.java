package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.analytics.AnalyticsLogger;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.qumfjx.qqfzms.R;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import app.listeners.ClickDispatcher8;
import app.listeners.ClickHandler7;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener3;
import app.listeners.MultiActionClickListener4;
import app.listeners.SwitchClickListener;
import app.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CategorizedCourseActivity extends DashboardActivity {
    public int bookCompulsorySelected;
    public int bookSelectedType;
    public Dialog upSellDialog;
    public Object upSellItems;

    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
    public void openCourse(CourseModel arg0, String arg1, String arg2, String arg3) {
        showCourseOver(arg0);
    }
    // After the up-sell or study-material sheet: the payment, with what was picked there.
    public void openCourseDetail(CourseModel arg0, int arg1, int arg2, Object arg3) {
        openPaymentDialog(arg0, arg1, arg2, arg3);
    }
    // In place of the list (a course's book order form), which Back brings back.
    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).addToBackStack(null).commit();
    }
    // The course that the list put on the view-model: its detail, where it is enrolled in.
    public void openFreeCourse() {
        showCourseOver(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel());
    }
    public void openPaidCourse(CourseModel arg0, String arg1, String arg2, String arg3) {
        showCourseOver(arg0);
    }
    // The course's payment sheet with the study material (arg1) and book (arg2) taken, and the up-sells picked.
    public void openPaymentDialog(CourseModel arg0, int arg1, int arg2, Object arg3) {
        showPaymentSheet(coursePayment(arg0, PurchaseType.Course, arg0.getPrice(), arg1, arg2, upSellItems, null));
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
     * Buying a course of the list (one with plans is offered them on its screen, showPricingPlans):
     * its up-sells are offered in a sheet, or else its study material or its book (a compulsory one
     * can't be skipped), then the payment sheet.
     */
    public void buyCourse(CourseModel courseModel, String planId) {
        upSellItems = null;
        if (!AppUtils.isEmptyList(courseModel.getUpSellModelList())) {
            upSellDialog = showUpSellSheet(courseModel, courseModel.getPrice(), new ClickRouter(this, courseModel, 0));
            upSellItems = upSellPicks;
        } else if (AppUtils.hasStudyMaterial(courseModel) || AppUtils.hasBook(courseModel)) {
            boolean book = !AppUtils.hasStudyMaterial(courseModel);
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
            showBookSheet(dialog, courseModel, book,
                    book ? new ClickDispatcher8(this, dialog, courseModel, 0) : new MultiActionClickListener4(this, dialog, courseModel, 0),
                    book ? new CourseActionClickListener3(this, dialog, courseModel, 0) : new ClickHandler7(this, dialog, courseModel, 0));
        } else {
            openPaymentDialog(courseModel, 0, 0, null);
        }
    }

    public void showPricingPlans(CourseModel courseModel) {
        showCourseOver(courseModel);
    }
}
