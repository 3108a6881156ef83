package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.content.Context;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class OTPSignUpActivity extends DashboardActivity {
    public AuthenticationViewModel authViewModel;
    public Object binding;
    public Context context;

}
