/*
 * Lists offline-centre courses by showing CourseListFragment with the launch extras. A course the
 * user may open goes to MyCourseActivity marked as bought, an unbought paid one starts a purchase,
 * and one with a book first shows a bottom sheet whose button opens it. Overlaid screens such as a
 * course's detail use a full-screen container made on first use.
 */
package com.appx.core.activity;

import com.qumfjx.qqfzms.R;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.content.Intent;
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

public class OfflineCenterCoursesActivity extends FragmentScreenActivity {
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

    public void hideProgress() {
        hideBaseLoading();
    }

    // A free or bought course: its contents.
    public void openCourse(int courseId, String courseName, OfflineCenterCourseModel course, OfflineCenterCoursesActivity activity, int position) {
        Intent intent = new Intent(activity, MyCourseActivity.class);
        // The numeric id is sent as text, e.g. 42 becomes "42".
        intent.putExtra("courseid", String.valueOf(courseId));
        intent.putExtra("testid", course.getTestSeriesId());
        // The course is always sent as bought ("1"), whichever path led here.
        intent.putExtra("isPurchased", "1");
        activity.startActivity(intent);
    }

    // The container of the screens put over the list (a course's detail, its book order), made once.
    public void showFragmentContainer() {
        View container = findViewById(R.id.offlineCenterFragmentLayout);
        // Only the first call adds the container; later calls find it by id and reuse it, so
        // layers don't stack.
        if (container == null) {
            container = new FrameLayout(this);
            container.setId(R.id.offlineCenterFragmentLayout);
            // addContentView lays the container over the existing content, filling the window.
            addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        container.setVisibility(View.VISIBLE);
    }

    // Shows app.ui2.CourseListFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Both fields hold the same instance, since the provider keeps one view-model per class
        // for this activity.
        priceViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        context = this;
        fragmentManager = getSupportFragmentManager();
        showWithExtras(new app.ui2.CourseListFragment(), savedInstanceState);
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
            // The course id text is parsed to an int, so a non-numeric id throws
            // NumberFormatException on tap.
            openCourse(Integer.parseInt(course.getId()), course.getCourseName(), course, this, selectedPosition);
        });
        sheet.setContentView(open);
        sheet.show();
    }
}
