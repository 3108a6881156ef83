package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.binding.PaymentsBinding;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestPassViewModel;

public class TestPassActivity extends DashboardActivity {
    public app.payment.PlayBillingHelper billingHelper;
    public String courseId;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentsBinding paymentsBinding;
    public String planId;
    public com.appx.core.model.TestPassSubscriptionDataModel subscriptionData;
    public TestPassViewModel testPassViewModel;

    // Shows app.ui2.SubscriptionCoursesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        testPassViewModel = new ViewModelProvider(this).get(TestPassViewModel.class);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.SubscriptionCoursesFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
