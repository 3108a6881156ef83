package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.MobileNumberBinding;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class MobileNumberActivity extends DashboardActivity {
    public AuthenticationViewModel authenticationViewModel;
    public MobileNumberBinding binding;

}
