/*
 * Lists testimonials fetched through DashboardViewModel, which answers through the TestimonialView
 * callbacks. A list hides the empty view and goes to the adapter's differ. An empty answer shows
 * the empty view. Submit is handled by ViewClickListener2.
 */
package com.appx.core.activity;

import app.callback.TestimonialView;
import app.listeners.DashboardActivity;
import app.binding.ActivityTestimonialBinding;
import app.listeners.ViewClickListener2;
import app.ui.TestimonialAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.os.Bundle;
import android.view.View;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.DashboardViewModel;

import java.util.List;

/** The users' testimonials from the server, and the form to post one's own (ViewClickListener2 kind 8). */
public class TestimonialActivity extends DashboardActivity implements TestimonialView {
    public ActivityTestimonialBinding binding;
    public DashboardViewModel testimonialViewModel;
    public TestimonialAdapter testimonialAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestimonialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        testimonialViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        binding.submitButton.setOnClickListener(new ViewClickListener2(this, 8));
        testimonialAdapter = new TestimonialAdapter();
        binding.testimonialList.setLayoutManager(new LinearLayoutManager(this));
        binding.testimonialList.setAdapter(testimonialAdapter);
        // The fetch starts only after the adapter is attached, so any answer finds it ready.
        testimonialViewModel.getTestimonials(this);
    }

    @Override
    public void showTestimonials(List<TestimonialsDataModel> list) {
        // Hidden here because an earlier empty answer may have shown it.
        binding.emptyView.setVisibility(View.GONE);
        testimonialAdapter.differ.submitList(list);
    }

    @Override
    public void showTestimonialsEmpty() {
        // The list keeps whatever it already held; only the empty view is shown.
        binding.emptyView.setVisibility(View.VISIBLE);
    }
}
