/*
 * A cart screen whose onCreate only gets payment view models for this activity. The price, item
 * list, binding, dialog and self-reference fields are not set here.
 */
package com.appx.core.activity;

import com.appx.core.model.DialogPaymentModel;
import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import app.binding.CartSummaryBinding;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import java.util.List;

public class NewCartActivity extends DashboardActivity {
    public double additionalCharge;
    public double basePrice;
    public AppCompatDialog bottomDialog;
    public List<DialogPaymentModel> cartItems;
    public CartSummaryBinding cartSummaryBinding;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel discountViewModel;
    public double extraCharge;
    public NewCartActivity newCartActivity;
    public CustomPaymentViewModel paymentViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // Despite its name, this holds a PaymentViewModel.
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // The provider returns one instance per class for each owner, so paymentViewModel and
        // customPaymentViewModel point to the same CustomPaymentViewModel.
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }
}
