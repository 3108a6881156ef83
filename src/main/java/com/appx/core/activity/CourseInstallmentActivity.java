package com.appx.core.activity;

import app.listeners.ClickDispatcher6;
import app.listeners.CourseActionClickListener2;
import app.listeners.DashboardActivity;
import app.listeners.DialogClickHandler;
import app.listeners.ItemActionClickListener;
import app.ui.CourseInstallmentAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;
import java.util.ArrayList;
import java.util.List;
import app.util.AppUtils;

public class CourseInstallmentActivity extends DashboardActivity {
    public Object bookSelection;
    public CourseModel courseModel;
    public int lastPaidInstallment;
    public int paidInstallmentCount;
    public CourseModel selectedCourse;
    public ArrayList selectedInstallments;
    public Object selectedOption;

    // The course's installments (COURSE_INSTALLMENT_MODEL, saved by the screen that opened this one).
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCourse();
    }

    protected void loadCourse() {
        showInstallments(new Gson().fromJson(sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", ""), CourseModel.class));
    }

    // The course's installments: the unpaid ones are picked in order, and the buy button pays for them.
    public void showInstallments(CourseModel course) {
        courseModel = course;
        selectedCourse = courseModel;
        selectedInstallments = new ArrayList<CourseInstallationModel>();
        List<CourseInstallationModel> installments = courseModel.getInstallationModels() == null
                ? new ArrayList<>() : courseModel.getInstallationModels();
        for (CourseInstallationModel installment : installments) {
            if (installment.getInsIspaid() == 1) {
                paidInstallmentCount++;
            }
        }
        LinearLayout layout = column();
        TextView title = text(courseModel.getCourseName());
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CourseInstallmentAdapter(installments, this));
        Button buy = button(R.string.buy_with_installment, new ClickDispatcher6(this, 1));
        buy.setId(R.id.buy_course);
        layout.addView(title);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(buy);
        setContentView(layout);
    }

    // The book goes with the order: the book order form, which opens next, places it.
    public void onBookSelectionDone() {
        bookSelection = 1;
    }

    public void proceed(Object bookSelection) {
        this.bookSelection = bookSelection;
        payInstallments(null);
    }

    public void proceedWithSelection(Object option) {
        selectedOption = option;
        payInstallments(null);
    }

    // After the up-sell sheet, with the up-sells it saved under COURSE_UPSELL_ITEMS.
    public void purchaseCourse(Object course) {
        selectedCourse = (CourseModel) course;
        payInstallments(takeUpSellItems());
    }

    public void startDirectPayment(CourseModel arg0) {
        showCourseOver(arg0);
    }

    // The course's up-sells are offered first (CourseUpSellAdapter's rows, checked or not; proceed:
    // CourseActionClickListener2 0), else its book (without it: ItemActionClickListener 0; with it:
    // DialogClickHandler 0, the book order form), else the payment sheet.
    public void startInstallmentPayment() {
        if (!AppUtils.isEmptyList(selectedCourse.getUpSellModelList())) {
            showUpSellSheet(selectedCourse, String.valueOf(Math.round(installmentsTotal())),
                    new CourseActionClickListener2(this, selectedCourse, 0));
        } else if (AppUtils.hasBook(selectedCourse)) {
            BottomSheetDialog bookSheet = new BottomSheetDialog(this, R.style.SheetDialog);
            showBookSheet(bookSheet, selectedCourse, true, new ItemActionClickListener(bookSheet, this, 0),
                    new DialogClickHandler(this, bookSheet, selectedCourse, 0));
        } else {
            payInstallments(null);
        }
    }

    private double installmentsTotal() {
        double total = 0;
        for (Object each : selectedInstallments) {
            total += ((CourseInstallationModel) each).getInsPrice();
        }
        return total;
    }

    // The picked installments' sum on the course's payment sheet, as the detail's Buy opens it.
    private void payInstallments(Object upSells) {
        StringBuilder numbers = new StringBuilder();
        for (Object each : selectedInstallments) {
            numbers.append(numbers.length() == 0 ? "" : ",").append(((CourseInstallationModel) each).getInsNo());
        }
        showPaymentSheet(coursePayment(selectedCourse, PurchaseType.Course, String.valueOf(Math.round(installmentsTotal())),
                "1".equals(String.valueOf(selectedOption)) ? 1 : 0, "1".equals(String.valueOf(bookSelection)) ? 1 : 0,
                upSells, numbers.toString()));
    }
}
