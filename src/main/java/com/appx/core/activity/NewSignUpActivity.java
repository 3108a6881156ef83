package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.ElementDownloadBinding;
import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.viewmodel.AuthenticationViewModel;

public class NewSignUpActivity extends DashboardActivity {
    public static int REQUEST_CODE;
    public ElementDownloadBinding binding;
    public NewSignUpPostModel postModel;
    public AuthenticationViewModel viewModel;

    public void showError(String arg0) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
