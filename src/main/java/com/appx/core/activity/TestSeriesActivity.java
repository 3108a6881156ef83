/*
 * Sets an empty frame, carrying the layout id, as the content. On a fresh start it prepares a
 * TestSeriesFragment with the start extras and hands it to TestSeriesRunnable.
 */
package com.appx.core.activity;

import app.invalidation.TestSeriesRunnable;
import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentTransaction;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

public class TestSeriesActivity extends DashboardActivity {
    public Dialog dialog;
    public Fragment testSeriesFragment;
    public TestSeriesViewModel testSeriesViewModel;
    public FragmentTransaction transaction;

    // Shows app.ui2.TestSeriesFragment, with the extras the screen was started with, in its layout (TestSeriesRunnable case 1).
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        FrameLayout layout = new FrameLayout(this);
        // The id gives the fragment a container in this frame and lets the system restore the
        // frame's views.
        layout.setId(R.id.layout);
        setContentView(layout);
        // On recreation the fragment manager brings back the fragment, so no second one is made,
        // and testSeriesFragment stays null.
        if (savedInstanceState != null) {
            return;
        }
        testSeriesFragment = new app.ui2.TestSeriesFragment();
        testSeriesFragment.setArguments(getIntent().getExtras());
        new TestSeriesRunnable(this, 1).run();
    }
}
