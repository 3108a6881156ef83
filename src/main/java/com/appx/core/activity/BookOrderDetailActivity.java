package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class BookOrderDetailActivity extends DashboardActivity {

}
