package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.SharedPreferences;
import app.binding.PaymentsBinding;
import app.payment.PlayBillingHelper;
import com.appx.core.viewmodel.CustomPaymentViewModel;

public class CounsellingActivity extends AppCompatActivity {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public SharedPreferences preferences;

}
