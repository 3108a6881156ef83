package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class TopGainerOrLooserActivity extends DashboardActivity {
    public Object selectedCategory;

    // No server path or view-model serves the market's gainers (MarketView has no source), so a pull has nothing to fetch.
    public void fetchTopGainers(boolean arg0) { }
    // No server path or view-model serves the market's losers either.
    public void fetchTopLosers(boolean arg0) { }
}
