package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.StockTrackerBinding;
import com.appx.core.viewmodel.StockViewModel;

public class StockTrackerActivity extends AppCompatActivity {
    public static int REQUEST_CODE;
    public StockTrackerBinding binding;
    public StockViewModel stockViewModel;

    public void handleActionClick() { }
    public void refreshData() { }
}
