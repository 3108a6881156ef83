package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class FullImageViewActivity extends DashboardActivity {
    public String image;

}
