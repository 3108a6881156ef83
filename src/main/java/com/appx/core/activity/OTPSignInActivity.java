package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.qumfjx.qqfzms.R;

import app.callback.OtpView;
import app.listeners.ClickDispatcher4;
import app.listeners.DashboardActivity;
import app.listeners.ScreenActionClickListener;
import app.util.StringUtils;

/**
 * Sign in or sign up by phone: the number asks the server for a code, and OTPAuthenticationActivity
 * takes the code. The extra "activity" says which of the two the user chose ("SignInActivity" or
 * "SignUpActivity"); it is handed on.
 */
public class OTPSignInActivity extends DashboardActivity implements OtpView {

    public AuthenticationViewModel authViewModel;
    public EditText phoneInput;
    public String sourceActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_in);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        sourceActivity = getIntent().getStringExtra("activity");
        if (sourceActivity == null) {
            sourceActivity = "SignInActivity";
        }
        phoneInput = findViewById(R.id.phone_input);
        findViewById(R.id.back_button).setOnClickListener(new ScreenActionClickListener(this, 6));
        findViewById(R.id.password_sign_in).setOnClickListener(new ClickDispatcher4(this, 5));
        findViewById(R.id.continue_button).setOnClickListener(v -> requestOtp());
    }

    /** An empty number and one of another length than 10 digits get their messages; a good one gets a code. */
    public void requestOtp() {
        String phone = StringUtils.trim(phoneInput.getText().toString()).toString();
        if (phone.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
        } else if (phone.length() != 10) {
            Toast.makeText(this, getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
        } else {
            showBaseLoading();
            authViewModel.getOTPV2(phone, this);
        }
    }

    @Override
    public void showOtpSent() {
        Intent intent = new Intent(this, OTPAuthenticationActivity.class);
        intent.putExtra("phone", StringUtils.trim(phoneInput.getText().toString()).toString());
        intent.putExtra("activity", sourceActivity);
        startActivity(intent);
    }

    @Override
    public void onOtpSignInSuccess(OTPSignInResponse response) {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void showOtpError(String message) {
        showBaseError(message);
    }
}
