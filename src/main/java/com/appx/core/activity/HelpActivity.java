package com.appx.core.activity;

import android.os.Bundle;

import com.qumfjx.qqfzms.R;

import app.listeners.DashboardActivity;
import app.ui2.HelpFragment;

/** The help screen: hosts the help form, the app tutorial and the social links (HelpFragment). */
public class HelpActivity extends DashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_toolbar);
        showInFrame(new HelpFragment(), getString(R.string.help), savedInstanceState);
    }
}
