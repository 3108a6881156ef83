package com.appx.core.activity;

import app.listeners.DashboardActivity;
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
    public void startDirectPayment(CourseModel arg0) { }
    public void startInstallmentPayment() { }
}
