/*
 * Lets a known user choose how to sign in, showing the number passed in the "prefill" extra. One
 * button asks for a code by ViewClickListener kind 2, the other goes to password sign-in by
 * SwitchClickListener4 kind 4. The OtpView callbacks then move on: a sent code opens
 * OTPAuthenticationActivity, a successful sign-in opens MainActivity, and an error hides the
 * progress bar and shows the message.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OTPSignInResponse;
import com.appx.core.viewmodel.DashboardViewModel;
import com.qumfjx.qqfzms.R;

import app.callback.OtpView;
import app.listeners.DashboardActivity;
import app.listeners.SwitchClickListener4;
import app.listeners.ViewClickListener;

/**
 * Chooses how a known user signs in: by a code sent to the number in the extra "prefill"
 * (ViewClickListener 2), or with a password on SignInActivity (SwitchClickListener4 4).
 */
public class LoginOptionActivity extends DashboardActivity implements OtpView {
    public DashboardViewModel dashboardViewModel;
    public String emailOrPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_option);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // May be null, in which case the text view shows nothing.
        emailOrPhone = getIntent().getStringExtra("prefill");
        ((TextView) findViewById(R.id.phone_text)).setText(emailOrPhone);
        findViewById(R.id.code_sign_in).setOnClickListener(new ViewClickListener(this, 2));
        findViewById(R.id.password_sign_in).setOnClickListener(new SwitchClickListener4(this, 4));
    }

    public void showLoading() {
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBaseLoading() {
        super.hideBaseLoading();
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void showOtpSent() {
        Intent intent = new Intent(this, OTPAuthenticationActivity.class);
        // The number is forwarded under "phone", and "SignInActivity" is passed as the "activity"
        // extra.
        intent.putExtra("phone", emailOrPhone);
        intent.putExtra("activity", "SignInActivity");
        startActivity(intent);
    }

    @Override
    public void onOtpSignInSuccess(OTPSignInResponse response) {
        // The flags clear the task, so back cannot return to the sign-in screens; finish also
        // closes this one.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void showOtpError(String message) {
        // The progress bar is hidden before the error is shown, so it never stays visible behind
        // the message.
        hideBaseLoading();
        showBaseError(message);
    }
}
