/*
 * Course detail opened for an "id" extra. onCreate asks CourseViewModel for courses matching
 * "id=<extra>", and the CourseListener callback onCoursesLoaded takes the first match, marks it
 * selected on FolderCourseViewModel and builds four titled tabs that share one argument bundle.
 * Every purchase method and onCourseSelected go to showCourseOver, and showFragment layers further
 * screens onto a back stack.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.content.Intent;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;
import android.util.ArrayMap;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.List;

import androidx.viewpager.widget.ViewPager;

import app.callback.CourseListener;
import app.listeners.TabPagerAdapter;
import app.payment.AppConfig;

public class FolderNewCourseDetailActivity extends DashboardActivity implements CourseListener {
    public int bookOption;
    public CourseModel courseModel;
    public int isBookSelected;
    public int purchaseMode;
    public int selectedPosition;
    public Dialog upSellDialog;
    public ArrayMap upSellSelectedItems;
    public DashboardViewModel dashboardViewModel;

    // Each way to buy (the overview's button, the book and up-sell dialogs) goes to the course's
    // detail over this screen, whose payment sheet takes the purchase.
    public void buyCourse(CourseModel arg0, Object arg1) {
        showCourseOver(arg0);
    }
    public void openCourseDetail(CourseModel arg0, Object arg1) {
        showCourseOver(arg0);
    }
    public void proceedToBuy() {
        showCourseOver(courseModel);
    }
    public void proceedToPurchase(CourseModel arg0, String arg1, String arg2) {
        showCourseOver(arg0);
    }
    public void startPayment(CourseModel arg0, Object arg1) {
        showCourseOver(arg0);
    }

    // Opened for a course id (a slide, a list, a notification): the course as the server has it,
    // then its tabs (overview, recorded, tests, live).
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_new_course_detail);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // The query is built from the extra: "42" gives "id=42", and a missing extra gives
        // "id=null".
        new ViewModelProvider(this).get(CourseViewModel.class).fetchAllCoursesByParam(this, "id=" + getIntent().getStringExtra("id"));
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        // With no match the layout keeps no pager adapter and no tabs.
        if (courses == null || courses.isEmpty()) {
            return;
        }
        // Only the first course is used when several match.
        courseModel = courses.get(0);
        // The course is recorded on FolderCourseViewModel before the tabs are built.
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(courseModel);
        TabPagerAdapter tabs = new TabPagerAdapter(getSupportFragmentManager());
        // All tabs share this one bundle: the lower-case "courseid", the paid flag as the string
        // from getIsPaid, and "isFolderCourse" set to true.
        tabs.bundle = new Bundle();
        tabs.bundle.putString("courseid", courseModel.getId());
        tabs.bundle.putString("isPurchased", courseModel.getIsPaid());
        tabs.bundle.putBoolean("isFolderCourse", true);
        // The titles are added in the order overview, recorded, tests, live; the recorded title
        // comes from AppConfig, not from resources.
        tabs.addTitle(getString(R.string.new_folder_ui_overview_tile));
        tabs.addTitle(AppConfig.getRecordedTabTitle());
        tabs.addTitle(getString(R.string.new_folder_ui_test_tile));
        tabs.addTitle(getString(R.string.new_folder_ui_live_tile));
        ViewPager pager = findViewById(R.id.course_pager);
        // Setting the adapter before setupWithViewPager lets the TabLayout read the titles.
        pager.setAdapter(tabs);
        ((TabLayout) findViewById(R.id.course_tabs)).setupWithViewPager(pager);
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        showCourseOver(course);
    }

    public void showAadharDialog(CourseModel courseModel) {
        startActivity(new Intent(this, AadhaarActivity.class));
    }

    /** Puts a screen over this one, such as the book order form; back returns here. */
    public void showFragment(Fragment fragment) {
        // addToBackStack(null) makes back pop the fragment and return here instead of finishing
        // the activity.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
