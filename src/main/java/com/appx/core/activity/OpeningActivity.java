package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.DashboardViewModel;
import com.qumfjx.qqfzms.R;

import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher5;
import app.listeners.DashboardActivity;
import app.listeners.SwitchClickListener4;

/**
 * The first screen of a new user: sign in (ClickDispatcher 5) or sign up (SwitchClickListener4 5),
 * both by phone and code on OTPSignInActivity, or help through the app's social links
 * (ClickDispatcher5 3).
 */
public class OpeningActivity extends DashboardActivity {

    public DashboardViewModel dashboardViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // Help offers the app's social links, which a new user has not fetched yet.
        dashboardViewModel.fetchSocialLinks();
        findViewById(R.id.sign_in_button).setOnClickListener(new ClickDispatcher(this, 5));
        findViewById(R.id.sign_up_button).setOnClickListener(new SwitchClickListener4(this, 5));
        findViewById(R.id.help_button).setOnClickListener(new ClickDispatcher5(this, 3));
    }
}
