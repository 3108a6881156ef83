package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import app.ui2.MyPurchasesFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.content.SharedPreferences;
import app.util.UserSession;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

public class MyPurchaseActivity extends AppCompatActivity {
    public CourseViewModel courseViewModel;
    public Dialog dialog;
    public UserSession loginManager;
    public PaymentViewModel paymentViewModel;
    public Object paymentsBinding;
    public SharedPreferences sharedPreferences;

    // Shows MyPurchasesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new MyPurchasesFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
