/*
 * A purchases screen that gets the course and payment view models for this activity and then gives
 * a new purchases fragment to the parent class's helper, together with the saved state.
 */
package com.appx.core.activity;

import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import android.os.Bundle;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

public class MyPurchaseActivity extends FragmentScreenActivity {
    public CourseViewModel courseViewModel;
    public Dialog dialog;
    public PaymentViewModel paymentViewModel;
    public app.binding.PaymentsBinding paymentsBinding;

    // Shows app.ui2.MyPurchasesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider keeps one instance per class for each owner, so any fragment that asks
        // with this activity as owner gets these same objects.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        showWithExtras(new app.ui2.MyPurchasesFragment(), savedInstanceState);
    }
}
