package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import app.util.UserSession;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class OTPSignUpActivity extends AppCompatActivity {
    public AuthenticationViewModel authViewModel;
    public Object binding;
    public Context context;
    public UserSession loginManager;

}
