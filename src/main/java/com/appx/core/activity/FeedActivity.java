package com.appx.core.activity;

import android.os.Bundle;

import com.qumfjx.qqfzms.R;

import app.listeners.DashboardActivity;
import app.ui2.FeedFragment;

/** The feed of posts (FeedFragment), opened from the drawer and from a feed push (DispatchRunnable). */
public class FeedActivity extends DashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_toolbar);
        showInFrame(new FeedFragment(), getString(R.string.feed), savedInstanceState);
    }
}
