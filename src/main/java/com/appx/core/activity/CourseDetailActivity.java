/*
 * Course detail host: after the base setup it fetches the payment view model, then leaves fragment
 * placement to FragmentScreenActivity.showCourseOfExtra with the saved state.
 */
package com.appx.core.activity;

import app.binding.PaymentsBinding;
import app.payment.PlayBillingHelper;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.model.CourseModel;

public class CourseDetailActivity extends FragmentScreenActivity {
    public Object g0;
    public CourseModel courseModel;
    public PaymentsBinding courseBinding;
    public CustomPaymentViewModel customPaymentViewModel;
    public PlayBillingHelper playBillingHelper;


    // Shows app.ui2.CourseDetailFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so any fragment that asks the activity's provider receives this
        // same instance.
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        showCourseOfExtra(savedInstanceState);
    }
}
