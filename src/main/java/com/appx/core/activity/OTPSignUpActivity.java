package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.content.Context;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class OTPSignUpActivity extends DashboardActivity {
    public AuthenticationViewModel authViewModel;
    public Object binding;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
