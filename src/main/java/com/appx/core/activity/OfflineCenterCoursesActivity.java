package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.viewmodel.PaymentViewModel;

public class OfflineCenterCoursesActivity extends DashboardActivity {
    public int bookSelected;
    public Context context;
    public EditText couponInput;
    public Fragment courseDetailFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public View hiddenView;
    public boolean launchExplore;
    public Dialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel priceViewModel;
    public int selectedPosition;
    public FragmentTransaction transaction;

    public void hideProgress() { }
    public void openCourse(int arg0, String arg1, OfflineCenterCourseModel arg2, OfflineCenterCoursesActivity arg3, int arg4) { }
    public void showFragmentContainer() { }

    // Shows app.ui2.CourseListFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        priceViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.CourseListFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /** A paid offline-centre course that the user hasn't bought: its purchase starts. */
    public void purchaseCourse(String courseId, String testSeriesId) {
        startPurchase(null, courseId, "1");
    }

    /** A course that comes with a book: a sheet offers to go on to the course. */
    public void showBookOptions(OfflineCenterCourseModel course) {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        android.widget.Button open = new android.widget.Button(this);
        open.setText(course.getCourseName());
        open.setOnClickListener(view -> {
            sheet.dismiss();
            selectedPosition = 0;
            openCourse(Integer.parseInt(course.getId()), course.getCourseName(), course, this, selectedPosition);
        });
        sheet.setContentView(open);
        sheet.show();
    }
}
