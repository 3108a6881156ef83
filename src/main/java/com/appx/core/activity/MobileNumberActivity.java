package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.MobileNumberBinding;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class MobileNumberActivity extends AppCompatActivity {
    public AuthenticationViewModel authenticationViewModel;
    public MobileNumberBinding binding;

}
