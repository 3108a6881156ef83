package com.appx.core.activity;

import app.listeners.DashboardActivity;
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

}
