package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.ActivityTestimonialBinding;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.DashboardViewModel;

public class TestimonialActivity extends DashboardActivity {
    public ActivityTestimonialBinding binding;
    public DashboardViewModel testimonialViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestimonialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        testimonialViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    }
}
