package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.widget.Toast;
import app.binding.ElementDownloadBinding;
import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class NewSignUpActivity extends DashboardActivity {
    public ElementDownloadBinding binding;
    public NewSignUpPostModel postModel;
    public AuthenticationViewModel viewModel;

    /** A field that fails its check, or the terms not agreed to: the form stays for the user to mend. */
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
