package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class NewsWebViewActivity extends DashboardActivity {

}
