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

    /** The loading dialog, with what is being done (verifying the code) as its message. */
    public void showProgressDialog(String message) {
        showBaseLoading();
        progressDialog.setMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
