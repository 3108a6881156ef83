package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.binding.NewOtpSignUpBinding;
import app.listeners.ClickHandler6;
import app.listeners.DashboardActivity;
import app.listeners.OtpSignUpDropdownAdapter;
import app.listeners.PrimaryClickListener;
import app.util.UserSession;

/**
 * The profile of a user who has signed up by code: name, e-mail, address, PIN code, district,
 * password and state, checked and sent by ClickHandler6 2; back through PrimaryClickListener 3.
 * When the server has saved it, the user goes on to MainActivity.
 */
public class NewOTPSignUpActivity extends DashboardActivity {
    public static final int REQUEST_CODE = 1;

    public NewOtpSignUpBinding binding;
    public DashboardViewModel dashboardViewModel;
    public UserSession sessionPreferences;
    public boolean isDistrictRequired;
    public boolean isStateRequired;
    public boolean usesPatternPassword;
    /** A strong password (R.string.password_validation_extra): 8 or more characters with a capital, a small letter, a number and a symbol. */
    public Pattern passwordPattern = Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[^A-Za-z\\d]).{8,}$");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewOtpSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        sessionPreferences = loginManager;
        binding.mobileField.setText(sessionPreferences.getPhone());
        ArrayList<String> states = new ArrayList<>();
        states.add(getString(com.qumfjx.qqfzms.R.string.please_select_state));
        binding.stateSpinner.setAdapter(new OtpSignUpDropdownAdapter(this, states));
        binding.backButton.setOnClickListener(new PrimaryClickListener(this, 3));
        binding.submitButton.setOnClickListener(new ClickHandler6(this, 2));
    }

    @Override
    public void showBaseDialog(String title, String message, int status, String id) {
        OTPSignUpActivity.signedUp(this);
    }

    @Override
    public void showBaseError(String message) {
        OTPSignUpActivity.retry(binding.progressBar, binding.submitButton);
        super.showBaseError(message);
    }
}
