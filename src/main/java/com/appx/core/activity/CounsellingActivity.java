package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.PaymentsBinding;
import app.payment.PlayBillingHelper;
import com.appx.core.viewmodel.CustomPaymentViewModel;

public class CounsellingActivity extends DashboardActivity {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;

}
