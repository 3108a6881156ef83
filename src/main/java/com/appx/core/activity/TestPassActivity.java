/*
 * Shows the test pass that the server returns and lets the user buy it. onCreate ties the root
 * layout's pull-to-refresh to a DeferredAction and also calls it once at start. The answer arrives
 * through showTestPassSubscription. That method stops the spinner, keeps the pass's id and price
 * in courseId and planId, and only then makes the Buy button visible.
 */
package com.appx.core.activity;

import app.binding.ActivityTestPassBinding;
import app.callback.TestPassView;
import app.listeners.DashboardActivity;
import app.listeners.DeferredAction;
import app.listeners.SwitchClickListener2;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.View;
import app.binding.PaymentsBinding;
import com.appx.core.model.TestPassSubscriptionDataModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestPassViewModel;
import com.qumfjx.qqfzms.R;

public class TestPassActivity extends DashboardActivity implements TestPassView {
    public app.payment.PlayBillingHelper billingHelper;
    public String courseId;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentsBinding paymentsBinding;
    /**
     * Despite its name, this holds the price string from the server, not a plan id.
     */
    public String planId;
    public TestPassSubscriptionDataModel subscriptionData;
    public TestPassViewModel testPassViewModel;
    public ActivityTestPassBinding binding;

    // The server's test pass (DeferredAction 2, again on a pull): its name and price; Buy pays for it (SwitchClickListener2 5).
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        testPassViewModel = new ViewModelProvider(this).get(TestPassViewModel.class);
        binding = ActivityTestPassBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.title.setText(getIntent().getStringExtra("title"));
        DeferredAction refresh = new DeferredAction(this, 2);
        binding.root.setOnRefreshListener(refresh);
        binding.buyButton.setOnClickListener(new SwitchClickListener2(this, 5));
        // The first load takes the same path as a pull.
        refresh.onRefresh();
    }

    @Override
    public void showTestPassSubscription(TestPassSubscriptionDataModel testPassSubscriptionDataModel) {
        // Ends the spinner whether this answer came from the first load or from a pull.
        binding.root.setRefreshing(false);
        subscriptionData = testPassSubscriptionDataModel;
        courseId = testPassSubscriptionDataModel.getId();
        // The payment sheet charges planId: SwitchClickListener2 5 hands it on as the price.
        planId = testPassSubscriptionDataModel.getPrice();
        binding.testPassName.setText(testPassSubscriptionDataModel.getCourse_name());
        // The price is appended as sent, so a price of "499" shows as the rs string followed by
        // 499.
        binding.testPassPrice.setText(getString(R.string.rs) + planId);
        binding.buyButton.setVisibility(View.VISIBLE);
    }
}
