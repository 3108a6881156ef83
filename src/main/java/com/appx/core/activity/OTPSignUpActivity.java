package com.appx.core.activity;

import app.listeners.ActionClickListener15;
import app.listeners.DashboardActivity;
import app.listeners.HintSpinnerAdapter;
import app.listeners.ToolbarActionClickListener;
import app.binding.ActivityOtpSignUpBinding;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The details of a user who has signed up by code: name, e-mail, password, city and state, checked
 * and saved by ActionClickListener15 5; back through ToolbarActionClickListener 3. When the server
 * has saved them, the user goes on to MainActivity.
 */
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
        context = this;
        binding.phoneInput.setText(loginManager.getPhone());
        ArrayList<String> states = new ArrayList<>();
        states.add(getString(R.string.please_select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.states)));
        binding.stateSpinner.setAdapter(new HintSpinnerAdapter(this, this, states));
        binding.backButton.setOnClickListener(new ToolbarActionClickListener(this, 3));
        binding.submitButton.setOnClickListener(new ActionClickListener15(this, 5));
    }

    @Override
    public void showBaseDialog(String title, String message, int status, String id) {
        signedUp(this);
    }

    @Override
    public void showBaseError(String message) {
        retry(binding.progressBar, binding.submitButton);
        super.showBaseError(message);
    }

    /** A sign-up form whose profile the server has saved goes home, with nothing of the sign-up behind it. */
    public static void signedUp(DashboardActivity form) {
        form.startActivity(new Intent(form, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        form.finish();
    }

    /** After an error, a sign-up form's submit, which its listener disabled while the request ran, takes taps again. */
    public static void retry(View progressBar, View submitButton) {
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
        submitButton.setClickable(true);
    }
}
