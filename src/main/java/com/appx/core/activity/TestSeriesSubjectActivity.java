/*
 * Creates the payment and test-series view models for this screen. On a fresh start it places a
 * TestSeriesFragment with the start extras over the whole content area.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.binding.PaymentsBinding;
import app.payment.PlayBillingHelper;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

public class TestSeriesSubjectActivity extends DashboardActivity {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public TestSeriesViewModel testSeriesViewModel;

    // Shows app.ui2.TestSeriesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // After recreation the restored fragment is kept, and returning here avoids stacking a
        // second one on top of it.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.TestSeriesFragment();
        fragment.setArguments(getIntent().getExtras());
        // android.R.id.content is the activity's root view, so no layout of its own is inflated.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
