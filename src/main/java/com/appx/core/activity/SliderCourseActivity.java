package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.model.PurchaseType;
import in.aabhasjindal.otptextview.OtpTextView;
import android.content.pm.ActivityInfo;
import app.analytics.AnalyticsLogger;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public class SliderCourseActivity extends DashboardActivity {
    public SliderCourseActivity activity;
    public Button cancelRequestButton;
    public CourseModel course;
    public CourseModel courseModel;
    public CourseViewModel courseViewModel;
    public Dialog demoDialog;
    public Dialog dialog;
    public EditText phoneInput;
    public EditText phoneNumberInput;
    public app.callback.BaseView requestCallback = this;
    public Dialog requestDemoDialog;
    public View submitRequestButton;
    public Dialog upsellDialog;
    public Object upsellItems;
    public String demoCourseId;
    public ImageView fullscreenButton;
    public boolean isFullscreen;
    public View overlayView;
    public View playerContainer;
    public PlayerView playerView;
    public CourseModel selectedCourse;
    public OtpTextView otpInput;

    // The study material and book choices of the course's sheets, then its payment sheet.
    public void applySelection(int studyMaterialSelected, int bookSelected, Object upSellItems) {
        showPaymentSheet(coursePayment(selectedCourse, PurchaseType.Course, selectedCourse.getPrice(), studyMaterialSelected,
                bookSelected, upSellItems, null));
    }

    // After the up-sell sheet, with the up-sells it saved under COURSE_UPSELL_ITEMS.
    public void continueCheckout(int studyMaterialSelected, int bookSelected, Object upSellItems) {
        applySelection(studyMaterialSelected, bookSelected, takeUpSellItems());
    }

    public void proceedToPayment(int studyMaterialSelected, int bookSelected, Object upSellItems) {
        applySelection(studyMaterialSelected, bookSelected, upSellItems);
    }

    // A free course (price -10) enrols through the server's free path; any other goes to its payment.
    public void purchaseCourse(CourseModel course, String itemId, String itemType) {
        selectedCourse = course;
        if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
            enrolFree(itemId, itemType);
        } else {
            applySelection(0, 0, null);
        }
    }

    // Shows app.ui2.CourseDetailFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        if (savedInstanceState != null) {
            courseModel = course = selectedCourse = courseViewModel.getSelectedCourseModel();
            return;
        }
        // Opened for a course id (a list, a slider, a notification): the server's course of that id is the one shown.
        courseViewModel.fetchSelectedCourse(getIntent().getStringExtra("id"), this::showCourse);
    }

    private void showCourse() {
        courseModel = course = selectedCourse = courseViewModel.getSelectedCourseModel();
        Fragment fragment = new app.ui2.CourseDetailFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    // A course event (viewing the demo...) in the app's local event log.
    public void logCourseEvent(String event, int itemType, int courseId, boolean purchased) {
        Bundle parameters = new Bundle();
        parameters.putInt("item_type", itemType);
        parameters.putInt("course_id", courseId);
        parameters.putBoolean("purchased", purchased);
        new AnalyticsLogger(this).logEvent(event, parameters);
    }

    public void exitFullscreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isFullscreen = false;
    }

    public void startPurchase(int itemType, int quantity, Object storeOrder) {
        purchaseCourse(selectedCourse, selectedCourse.getId(), String.valueOf(itemType));
    }
}
