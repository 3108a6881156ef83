/*
 * Creates the activity's BharatX, custom-payment and payment view models when created and sets no
 * layout of its own. getPaymentHandler hands out the custom-payment one, the same instance
 * ViewModelProvider gives for this activity.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import app.binding.PaymentsBinding;
import com.appx.core.viewmodel.PaymentViewModel;

public class CartActivity extends DashboardActivity {
    public CustomOrderModel orderModel;
    public PaymentsBinding paymentBinding;
    public Dialog paymentDialog;
    public CustomPaymentViewModel viewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public Object upsellItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        viewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    /** The view model that takes the order's payment. */
    public CustomPaymentViewModel getPaymentHandler() {
        // Null if called before onCreate has run, since the field is set there.
        return viewModel;
    }
}
