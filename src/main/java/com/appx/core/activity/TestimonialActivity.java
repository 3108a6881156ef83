package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class TestimonialActivity extends DashboardActivity {

}
