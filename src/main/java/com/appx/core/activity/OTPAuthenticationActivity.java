package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OTPSignInResponse;
import com.appx.core.receiver.AutoReadOTPReceiver;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.qumfjx.qqfzms.R;

import app.binding.ActivityOtpAuthenticationBinding;
import app.callback.OtpView;
import app.callback.ProgressView;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler3;
import app.listeners.DashboardActivity;
import app.listeners.ViewActionClickListener2;

/**
 * Takes the code that the server sent for the phone number (ViewActionClickListener2 6 checks it
 * through the view-model), resends it (ClickHandler3 4), and on success opens MainActivity, or after
 * Sign up OTPSignUpActivity for the new user's details.
 */
public class OTPAuthenticationActivity extends DashboardActivity implements OtpView, ProgressView {
    public ActivityOtpAuthenticationBinding binding;
    public AuthenticationViewModel authViewModel;
    /** The same view-model; resending goes through it. */
    public AuthenticationViewModel otpViewModel;
    public String phoneNumber;
    /** "SignInActivity" or "SignUpActivity", as OTPSignInActivity was opened. */
    public String sourceActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        otpViewModel = authViewModel;
        phoneNumber = getIntent().getStringExtra("phone");
        sourceActivity = getIntent().getStringExtra("activity");
        if (sourceActivity == null) {
            sourceActivity = "SignInActivity";
        }
        binding.phoneText.setText(getString(R.string.otp_message) + " " + phoneNumber);
        binding.backButton.setOnClickListener(new ClickDispatcher3(this, 5));
        binding.submitButton.setOnClickListener(new ViewActionClickListener2(this, 6));
        binding.resendTextButton.setOnClickListener(new ClickHandler3(this, 4));
        binding.resendCallButton.setOnClickListener(new ClickHandler3(this, 4));
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submitButton.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
    }

    /**
     * A signed-in user goes to the main screen (a signed-up one to the sign-up form first), with
     * nothing of the sign-in left behind it.
     */
    public void handleSignInResponse(OTPSignInResponse response) {
        hideProgress();
        if (response.getStatus() == 200) {
            Intent intent = new Intent(this, sourceActivity.equals("SignUpActivity") ? OTPSignUpActivity.class : MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            showOtpError(response.getMessage());
        }
    }

    @Override
    public void showOtpSent() {
        binding.resendTextButton.setEnabled(true);
        binding.resendCallButton.setEnabled(true);
        Toast.makeText(this, getString(R.string.otp_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOtpSignInSuccess(OTPSignInResponse response) {
        handleSignInResponse(response);
    }

    @Override
    public void showOtpError(String message) {
        hideProgress();
        binding.resendTextButton.setEnabled(true);
        binding.resendCallButton.setEnabled(true);
        binding.otpView.showError();
        showBaseError(message);
    }

    /** Puts a code read from an incoming SMS into the code field. */
    public static final class OtpReceivedListener implements AutoReadOTPReceiver.OtpListener {
        public final OTPAuthenticationActivity activity;

        public OtpReceivedListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOtpReceived(String otp) {
            activity.binding.otpView.setOTP(otp);
        }
    }
}
