package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.CourseDetailFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import com.appx.core.model.CourseModel;

public class CourseDetailActivity extends DashboardActivity {
    public Object g0;
    public CourseModel courseModel;

    public void hideBaseLoading() { }

    // Shows CourseDetailFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new CourseDetailFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
