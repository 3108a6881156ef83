package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.qumfjx.qqfzms.R;

import app.listeners.ClickHandler3;
import app.listeners.DashboardActivity;
import app.listeners.DispatchingClickListener;
import app.listeners.ScreenActionClickListener;

/**
 * Sign-in for a user with a password: from here the user signs in by code instead (ClickHandler3 5),
 * resets the password (DispatchingClickListener 6) or asks for help through the social links
 * (ScreenActionClickListener 7). The extra "prefill" is the number that was entered before.
 */
public class SignInActivity extends DashboardActivity {
    public AuthenticationViewModel authenticationViewModel;
    /** The app's configuration from the server (social links). */
    public ConfigurationModel appConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        appConfig = new ViewModelProvider(this).get(DashboardViewModel.class).getConfigurationModel();
        if (appConfig == null) {
            appConfig = new ConfigurationModel();
        }
        signInExtras = getIntent().getExtras();
        ((TextView) findViewById(R.id.phone_input)).setText(getIntent().getStringExtra("prefill"));
        findViewById(R.id.code_sign_in).setOnClickListener(new ClickHandler3(this, 5));
        findViewById(R.id.forgot_password).setOnClickListener(new DispatchingClickListener(this, 6));
        findViewById(R.id.help_button).setOnClickListener(new ScreenActionClickListener(this, 7));
    }

    /** A social sign-in is made with a Google account (FirebaseSignInListener); both go to socialSignIn. */
    public String socialLoginType = "google";
    /** The extras this screen was opened with. */
    public Bundle signInExtras;
}
