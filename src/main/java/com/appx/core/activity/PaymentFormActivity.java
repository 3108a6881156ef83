/*
 * Sets up the payment form screen. It inflates the view binding and gets four view-model fields
 * from the activity's ViewModelProvider, so they are scoped to this activity and outlive
 * configuration changes.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.payment.PlayBillingHelper;
import app.binding.ActivityPaymentFormBinding;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.PaymentsBinding;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PaymentFormActivity extends DashboardActivity {
    public static int REQUEST_CODE;
    public BharatXViewModel bharatXViewModel;
    public ActivityPaymentFormBinding binding;
    public CustomOrderModel customOrder;
    public CustomOrderModel customOrderModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel discountViewModel;
    public CustomOrderModel orderModel;
    public BottomSheetDialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public PaymentsBinding paymentsBinding;
    public String state;
    public PlayBillingHelper playBillingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView, because the screen's root view comes
        // from it.
        binding = ActivityPaymentFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // discountViewModel and paymentViewModel are requested with the same class from the same
        // owner. The provider therefore hands both fields one shared PaymentViewModel instance.
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }
}
