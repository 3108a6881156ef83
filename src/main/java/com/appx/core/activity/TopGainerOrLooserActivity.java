package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class TopGainerOrLooserActivity extends DashboardActivity {
    public Object selectedCategory;

    public void fetchTopGainers(boolean arg0) { }
    public void fetchTopLosers(boolean arg0) { }
}
