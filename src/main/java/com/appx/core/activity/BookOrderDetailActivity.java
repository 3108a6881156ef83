package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseModel;
import app.payment.PlayBillingHelper;
import app.binding.PaymentsBinding;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.model.StoreOrderModel;
import java.util.List;

public class BookOrderDetailActivity extends DashboardActivity {
    public String courseType;
    public List<CoursePricingPlansModel> pricingPlanList;
    public String selectedPlanId;
    public CoursePricingPlansModel selectedPricingPlan;
    public CustomPaymentViewModel customPaymentViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;

    public String coursePrice(CourseModel course, StoreOrderModel order) {
        return course.getPrice();
    }

    public String coursePriceWithoutGst(CourseModel course, StoreOrderModel order) {
        return course.getPriceWithoutGst();
    }

    public String courseMrp(CourseModel course, StoreOrderModel order) {
        return course.getMrp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
    }
}
