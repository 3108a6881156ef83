package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.ActivityForgotPasswordBinding;
import android.os.Bundle;
import app.util.UserSession;

public class ForgotPasswordActivity extends DashboardActivity {
    public ActivityForgotPasswordBinding binding;
    public Object firstOtp;
    public Object secondOtp;
    public UserSession userRepository;

    public void showProgressDialog(String arg0) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
