package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class CheckActivity extends DashboardActivity {
    public static int REQUEST_CODE;

}
