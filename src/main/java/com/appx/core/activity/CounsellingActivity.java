/*
 * Counselling screen whose only step of its own is fetching its payment view model after the base
 * setup.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.PaymentsBinding;
import app.payment.PlayBillingHelper;
import com.appx.core.viewmodel.CustomPaymentViewModel;

public class CounsellingActivity extends DashboardActivity {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from this activity's ViewModelProvider, so the same instance survives
        // configuration changes.
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }
}
