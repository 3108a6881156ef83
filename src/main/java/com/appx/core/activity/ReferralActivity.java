package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class ReferralActivity extends DashboardActivity {
    public String shareMessage;

}
