package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.appx.core.model.CourseModel;

public class ExampurStyleCourseActivity extends DashboardActivity {
    public static int MARKER;
    public int bookSelection;
    public Dialog dialog;
    public Dialog loadingDialog;
    public Dialog requestDialog;
    public Dialog upSellDialog;
    public Object upSellItems;

    public void buyCourse(CourseModel arg0, int arg1, int arg2, Object arg3) {
        showCourseScreen(arg0);
    }
    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
    public void openCourse(CourseModel courseModel) {
        showCourseScreen(courseModel);
    }
    // A course already bought: its screen, the same as a tap on the course.
    public void openCourse(CourseModel courseModel, int arg1, int arg2, Object arg3) {
        showCourseScreen(courseModel);
    }
    // A course not bought yet: its detail, where the plans and the purchase are offered.
    public void showPurchaseOptions(CourseModel courseModel) {
        showCourseScreen(courseModel);
    }
    public void purchaseCourse(CourseModel arg0, int arg1, int arg2, Object arg3) {
        showCourseScreen(arg0);
    }

    // Shows app.ui2.CourseFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.CourseFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    // The course's detail over this screen: its plans and the purchase are offered there.
    private void showCourseScreen(CourseModel course) {
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.ui2.CourseDetailFragment"), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL").commit();
    }

    /** Analytics are not sent from this build; the event goes to the log. */
    public void trackEvent(String event, int type, int itemId, boolean flag) {
        app.logging.Logger2.debug(event + " " + type + " " + itemId + " " + flag);
    }

    /** A course not bought yet: its detail, where the purchase is offered. */
    public void showPurchaseDialog(CourseModel courseModel) {
        showCourseScreen(courseModel);
    }
}
