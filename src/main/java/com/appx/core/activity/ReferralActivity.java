package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.ActivityReferralBinding;
import android.os.Bundle;

public class ReferralActivity extends DashboardActivity {
    public ActivityReferralBinding binding;
    public String shareMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
