package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.MobileNumberBinding;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class MobileNumberActivity extends DashboardActivity {
    public AuthenticationViewModel authenticationViewModel;
    public MobileNumberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
