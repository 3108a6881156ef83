package com.appx.core.activity;

import app.callback.OtpView;
import app.listeners.ClickDispatcher4;
import app.listeners.DashboardActivity;
import app.listeners.ScreenActionClickListener;
import app.binding.ActivityForgotPasswordBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import app.util.StringUtils;
import app.util.UserSession;
import com.appx.core.model.OTPSignInResponse;
import com.qumfjx.qqfzms.R;

/**
 * A password reset, for a user who is not signed in: the first step sends two codes for the number
 * or e-mail entered (the server's log stands in for the SMS), the second checks them against that
 * entry (ClickDispatcher4 2); back leaves the second step first (ScreenActionClickListener 2).
 */
public class ForgotPasswordActivity extends DashboardActivity implements OtpView {
    public ActivityForgotPasswordBinding binding;
    public Object firstOtp;
    public Object secondOtp;
    public UserSession userRepository;

    /** The loading dialog, with what is being done (verifying the code) as its message. */
    public void showProgressDialog(String message) {
        showBaseLoading();
        progressDialog.setMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userRepository = UserSession.getInstance();
        findViewById(R.id.send_codes_button).setOnClickListener(v -> sendCodes());
        findViewById(R.id.verify_button).setOnClickListener(new ClickDispatcher4(this, 2));
        findViewById(R.id.back_button).setOnClickListener(new ScreenActionClickListener(this, 2));
    }

    /** An empty entry gets its message; another asks the server for the codes. */
    public void sendCodes() {
        String entry = StringUtils.trim(binding.emailPhoneInput.getText().toString()).toString();
        if (entry.isEmpty()) {
            Toast.makeText(this, getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
            return;
        }
        showBaseLoading();
        userRepository.resetPasswordSendOTP(entry, this);
    }

    @Override
    public void showOtpSent() {
        binding.firstStepLayout.setVisibility(View.GONE);
        binding.secondStepLayout.setVisibility(View.VISIBLE);
    }

    /** The codes were accepted: back to the sign-in. */
    @Override
    public void onOtpSignInSuccess(OTPSignInResponse response) {
        Toast.makeText(this, getString(R.string.codes_verified), Toast.LENGTH_SHORT).show();
        finish();
    }

    /** A refusal; the entry, hidden while the codes were checked, shows again. */
    @Override
    public void showOtpError(String message) {
        binding.emailPhoneInput.setVisibility(View.VISIBLE);
        showBaseError(message);
    }
}
