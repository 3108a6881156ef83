package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.StockTrackerBinding;
import com.appx.core.viewmodel.StockViewModel;

public class StockTrackerActivity extends DashboardActivity {
    public static int REQUEST_CODE;
    public StockTrackerBinding binding;
    public StockViewModel stockViewModel;

    public void handleActionClick() { }
    public void refreshData() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
    }
}
