package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import com.appx.core.viewmodel.TestSeriesViewModel;

public class TestSeriesActivity extends DashboardActivity {
    public static int CLASS_ID;
    public Dialog dialog;
    public Fragment testSeriesFragment;
    public TestSeriesViewModel testSeriesViewModel;
    public FragmentTransaction transaction;

    // Shows app.ui2.TestSeriesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.TestSeriesFragment();
        fragment.setArguments(getIntent().getExtras());
        testSeriesFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
