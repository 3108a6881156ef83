package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import com.appx.core.model.CourseModel;
import java.util.ArrayList;

public class CourseInstallmentActivity extends DashboardActivity {
    public static int DEFAULT_FLAG;
    public static int MARKER;
    public Object bookSelection;
    public CourseModel courseModel;
    public int lastPaidInstallment;
    public int paidInstallmentCount;
    public CourseModel selectedCourse;
    public ArrayList selectedInstallments;
    public Object selectedOption;
    public Dialog upSellDialog;
    public Object upSellItems;

    public void onBookSelectionDone() { }
    public void proceed(Object arg0) { }
    public void proceedWithSelection(Object arg0) { }
    public void purchaseCourse(Object arg0) { }
    public void startDirectPayment(CourseModel arg0) {
        showCourseScreen(arg0);
    }
    public void startInstallmentPayment() { }

    // The course's detail over this screen: its plans and the purchase are offered there.
    private void showCourseScreen(CourseModel course) {
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.ui2.CourseDetailFragment"), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL").commit();
    }
}
