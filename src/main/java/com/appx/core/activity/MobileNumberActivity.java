package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.MobileNumberBinding;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class MobileNumberActivity extends DashboardActivity implements app.callback.MessageView {
    public AuthenticationViewModel authenticationViewModel;
    public MobileNumberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }

    /**
     * The answer of checkIfUserExists ("1" when the number or e-mail is known): a known user signs
     * in with a code, a new one goes to the sign-up form.
     */
    @Override
    public void showMessage(String message) {
        if (binding != null) {
            binding.progressBar.setVisibility(android.view.View.GONE);
        }
        boolean known = "1".equals(message);
        // Named, not linked, so this screen builds before those screens do.
        android.content.Intent intent = new android.content.Intent().setClassName(this, known ? "com.appx.core.activity.OTPSignInActivity" : "com.appx.core.activity.SignUpActivity");
        intent.putExtra("activity", known ? "SignInActivity" : "SignUpActivity");
        startActivity(intent);
    }
}
