package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import app.util.UserSession;

public class ForgotPasswordActivity extends AppCompatActivity {
    public Object binding;
    public Object firstOtp;
    public Object secondOtp;
    public UserSession userRepository;

    public void showProgressDialog(String arg0) { }
}
