package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.util.UserSession;

public class ForgotPasswordActivity extends DashboardActivity {
    public Object binding;
    public Object firstOtp;
    public Object secondOtp;
    public UserSession userRepository;

    public void showProgressDialog(String arg0) { }
}
