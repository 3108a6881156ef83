package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class PaytmActivity extends DashboardActivity {

}
