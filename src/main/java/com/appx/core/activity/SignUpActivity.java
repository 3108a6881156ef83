/*
 * Inflates the sign-up form, fetches the authentication view model and attaches
 * ViewActionClickListener3 kind 5 to the sign-up button.
 */
package com.appx.core.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;

import app.binding.SignUpBinding;
import app.listeners.DashboardActivity;
import app.listeners.ViewActionClickListener3;
import app.util.UserSession;

/**
 * Sign-up with a form (name, phone, e-mail, city, state, password, terms), checked and sent by
 * ViewActionClickListener3 5.
 */
public class SignUpActivity extends DashboardActivity {

    public SignUpActivity activity;
    public Context context;
    public Context mContext;
    public SignUpBinding binding;
    public AuthenticationViewModel authenticationViewModel;
    public UserSession userSession;
    /** The account linked through another provider (SocialLinkCompleteListener sets it). */
    public com.google.firebase.auth.FirebaseUser firebaseUser;
    public UserSession mPrefHelper;
    public AuthenticationViewModel mLoadingDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        // activity, context and mContext all hold this activity, userSession and mPrefHelper both
        // hold loginManager, and mLoadingDialogHelper holds the same view model as
        // authenticationViewModel; changing one assignment without its twin leaves them pointing
        // at different objects.
        activity = this;
        context = this;
        mContext = this;
        userSession = loginManager;
        mPrefHelper = loginManager;
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        mLoadingDialogHelper = authenticationViewModel;
        // The listener is attached last, after every field it could read has been set.
        binding.signUpButton.setOnClickListener(new ViewActionClickListener3(this, 5));
    }
}
