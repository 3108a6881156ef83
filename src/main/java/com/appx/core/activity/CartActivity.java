package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import app.binding.PaymentsBinding;
import com.appx.core.viewmodel.PaymentViewModel;

public class CartActivity extends DashboardActivity {
    public static int DEFAULT_FLAG;
    public Object orderModel;
    public PaymentsBinding paymentBinding;
    public Dialog paymentDialog;
    public Object viewModel;
    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }
}
