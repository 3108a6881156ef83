/*
 * Hosts app.ui2.SubscriptionCoursesFragment over the whole content area and hands it this screen's
 * intent extras, as they are, as its arguments.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import com.appx.core.viewmodel.CourseViewModel;

public class StudyPassPurchasedCoursesActivity extends DashboardActivity {
    public CourseViewModel courseViewModel;

    // Shows app.ui2.SubscriptionCoursesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy on screen. The view-model is still fetched before this check.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.SubscriptionCoursesFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
