/*
 * Course detail screen: onCreate selects the "id" extra's course and shows CourseDetailFragment,
 * and the purchase methods here are its entry points. Buying shows a FolderCourse payment sheet
 * for the course's price together with the up-sell items taken at that moment.
 */
package com.appx.core.activity;

import com.appx.core.model.PurchaseType;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.DashboardViewModel;

public class FolderCourseDetailActivity extends FragmentScreenActivity {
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
        // A non-null store order sets the book option to 1; otherwise the stored bookSelection is
        // used. For example, storeOrder null with bookSelection 0 gives 0.
        showPaymentSheet(coursePayment(course, PurchaseType.FolderCourse, course.getPrice(), 0, storeOrder != null ? 1 : bookSelection, takeUpSellItems(), null));
    }
    public void openAadharVerification(CourseModel arg0) {
        // AadhaarActivity opens whichever course is passed.
        startActivity(new Intent(this, AadhaarActivity.class));
    }
    public void openCourse(CourseModel arg0, Object arg1) {
        showCourseOver(arg0);
    }

    // Shows app.ui2.CourseDetailFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view-model is obtained before the fragment is shown.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        showCourseOfExtra(savedInstanceState);
    }
}
