package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.StockTrackerBinding;
import com.appx.core.viewmodel.StockViewModel;

public class StockTrackerActivity extends DashboardActivity {
    public static int REQUEST_CODE;
    public StockTrackerBinding binding;
    public StockViewModel stockViewModel;

    public void handleActionClick() { }
    public void refreshData() { }
}
