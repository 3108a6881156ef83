package com.appx.core.activity;

import android.os.Bundle;

import app.listeners.DashboardActivity;
import app.ui2.HelpFragment;

/** The help screen: hosts the help form, the app tutorial and the social links (HelpFragment). */
public class HelpActivity extends DashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HelpFragment()).commit();
        }
    }
}
