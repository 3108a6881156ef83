package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.SharedPreferences;
import app.binding.PaymentsBinding;
import com.appx.core.viewmodel.PaymentViewModel;

public class CartActivity extends AppCompatActivity {
    public static int DEFAULT_FLAG;
    public Object orderModel;
    public PaymentsBinding paymentBinding;
    public Dialog paymentDialog;
    public Object viewModel;
    public PaymentViewModel paymentViewModel;
    public SharedPreferences sharedPreferences;

}
