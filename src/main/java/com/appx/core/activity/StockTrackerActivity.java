/*
 * Holds a stock view-model and the companies its last search returned. refreshData shows the
 * progress bar and asks the view-model with the search box's text. It passes this activity as the
 * StockTrackerView, which receives the result in showStockTracker.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.StockTrackerBinding;
import com.appx.core.viewmodel.StockViewModel;
import com.appx.core.model.StockTrackerDataModel;
import app.callback.StockTrackerView;
import java.util.List;

public class StockTrackerActivity extends DashboardActivity implements StockTrackerView {
    public StockTrackerBinding binding;
    public StockViewModel stockViewModel;

    // The screen's close action.
    public void handleActionClick() {
        finish();
    }

    // The last search again (RunnableTask posts it).
    public void refreshData() {
        binding.progressBar.setVisibility(android.view.View.VISIBLE);
        // Needs binding and its searchInput to be set before it is called, because onCreate here
        // creates only the view-model.
        stockViewModel.getStockCompanies(binding.searchInput.getText().toString(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
    }

    /** The companies that the last search found (StockSearchEditorListener asks the view-model). */
    public List<StockTrackerDataModel> stocks;

    @Override
    public void showStockTracker(List<StockTrackerDataModel> list) {
        // Replaces the previous result rather than adding to it.
        stocks = list;
    }
}
