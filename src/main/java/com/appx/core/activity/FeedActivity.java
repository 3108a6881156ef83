package com.appx.core.activity;

import android.os.Bundle;

import app.listeners.DashboardActivity;
import app.ui2.FeedFragment;

/** The feed of posts (FeedFragment), opened from the drawer and from a feed push (DispatchRunnable). */
public class FeedActivity extends DashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new FeedFragment()).commit();
        }
    }
}
