package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.analytics.AnalyticsLogger;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.qumfjx.qqfzms.R;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.appx.core.model.CourseModel;

public class CategorizedCourseActivity extends DashboardActivity {
    public int bookCompulsorySelected;
    public int bookSelectedType;
    public Dialog upSellDialog;
    public Object upSellItems;

    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
    public void openCourse(CourseModel arg0, String arg1, String arg2, String arg3) {
        showCourseScreen(arg0);
    }
    public void openCourseDetail(CourseModel arg0, int arg1, int arg2, Object arg3) {
        showCourseScreen(arg0);
    }
    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
    // The course that the list put on the view-model: its detail, where it is enrolled in.
    public void openFreeCourse() {
        showCourseScreen(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel());
    }
    public void openPaidCourse(CourseModel arg0, String arg1, String arg2, String arg3) {
        showCourseScreen(arg0);
    }
    public void openPaymentDialog(CourseModel arg0, int arg1, int arg2, Object arg3) {
        showCourseScreen(arg0);
    }
    // A course event (viewing the demo...) in the app's local event log.
    public void trackEvent(String event, int itemType, int courseId, boolean purchased) {
        Bundle parameters = new Bundle();
        parameters.putInt("item_type", itemType);
        parameters.putInt("course_id", courseId);
        parameters.putBoolean("purchased", purchased);
        new AnalyticsLogger(this).logEvent(event, parameters);
    }

    // Shows app.ui2.CategorizedCourseFragment with the extras the screen was started with, in the
    // container R.id.layout, where a picked category's courses replace it.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.layout);
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.CategorizedCourseFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).commit();
    }

    // The course's detail over this screen: its plans and the purchase are offered there.
    private void showCourseScreen(CourseModel course) {
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.ui2.CourseDetailFragment"), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL").commit();
    }

    /** Buying a course of the list: its screen, where the plans and the purchase are. */
    public void startDirectPurchase(CourseModel courseModel) {
        showCourseScreen(courseModel);
    }

    public void buyCourse(CourseModel courseModel, String planId) {
        showCourseScreen(courseModel);
    }

    public void showPricingPlans(CourseModel courseModel) {
        showCourseScreen(courseModel);
    }
}
