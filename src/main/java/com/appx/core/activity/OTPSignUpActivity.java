package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.ActivityOtpSignUpBinding;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.content.Context;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class OTPSignUpActivity extends DashboardActivity {
    public AuthenticationViewModel authViewModel;
    public ActivityOtpSignUpBinding binding;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
