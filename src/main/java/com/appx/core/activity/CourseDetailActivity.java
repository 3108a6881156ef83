package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.PaymentsBinding;
import app.payment.PlayBillingHelper;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import com.appx.core.model.CourseModel;

public class CourseDetailActivity extends DashboardActivity {
    public Object g0;
    public CourseModel courseModel;
    public PaymentsBinding courseBinding;
    public CustomPaymentViewModel customPaymentViewModel;
    public PlayBillingHelper playBillingHelper;


    // Shows app.ui2.CourseDetailFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        if (savedInstanceState != null) {
            return;
        }
        // Opened for a course id (a list, a slider, a notification): that course is the one shown.
        String courseId = getIntent().getStringExtra("id");
        if (courseId != null) {
            CourseModel picked = new CourseModel();
            picked.setId(courseId);
            new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(picked);
        }
        Fragment fragment = new app.ui2.CourseDetailFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
