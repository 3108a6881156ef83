package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class TestSectionActivity extends DashboardActivity {
    public boolean isQuizTestSeries;
    public boolean testReady;
    public TestSectionActivity thisActivity;

}
