package com.appx.core.activity;

import app.listeners.DashboardActivity;
import java.util.Map;
import com.google.gson.Gson;
import com.appx.core.model.PurchaseType;
import android.content.Intent;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.DashboardViewModel;

public class FolderCourseDetailActivity extends DashboardActivity {
    public static int COURSE_CODE;
    public static int MARKER;
    public static int UPSELL_REQUEST;
    public int bookSelection;
    public CourseModel courseModel;
    public int orderType;
    public Dialog upSellDialog;
    public Object upsellItems;
    public DashboardViewModel dashboardViewModel;

    public void buyCourse() {
        buyCourse(courseModel, null);
    }

    // The course's payment sheet, with its book when it comes from the book order form (an address).
    public void buyCourse(CourseModel course, Object storeOrder) {
        showPaymentSheet(coursePayment(course, PurchaseType.FolderCourse, course.getPrice(), 0, storeOrder != null ? 1 : bookSelection,
                new Gson().fromJson(sharedPreferences.getString("COURSE_UPSELL_ITEMS", "null"), Map.class), null));
    }
    public void openAadharVerification(CourseModel arg0) {
        startActivity(new Intent(this, AadhaarActivity.class));
    }
    public void openCourse(CourseModel arg0, Object arg1) {
        showCourseScreen(arg0);
    }

    // Shows app.ui2.CourseDetailFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        if (savedInstanceState != null) {
            return;
        }
        // Opened for a course id (a list, a slider, a notification): that course is the one shown.
        String courseId = getIntent().getStringExtra("id");
        if (courseId != null) {
            CourseModel picked = new CourseModel();
            picked.setId(courseId);
            new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(picked);
        }
        Fragment fragment = new app.ui2.CourseDetailFragment();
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

    /** Puts a screen over this one, such as the book order form; back returns here. */
    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
