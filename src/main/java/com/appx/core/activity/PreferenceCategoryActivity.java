package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class PreferenceCategoryActivity extends DashboardActivity {

}
