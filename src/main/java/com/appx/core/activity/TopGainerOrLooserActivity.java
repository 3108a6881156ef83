/*
 * Shows one stock list, chosen by the start extra. Both adapters are built, but only the one
 * matching the category is attached. A pull goes to MultiListener kind 2, which is also called
 * once at start. The fetch methods set the spinner as asked, and StockViewModel's answer then
 * reaches showTopGainers or showTopLosers, which stop the spinner and fill their adapter.
 * ShareCardsView exposes the view model and this activity. Share errors also stop the spinner.
 */
package com.appx.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TopGainerX;
import com.appx.core.model.TopLooser;
import com.appx.core.viewmodel.StockViewModel;

import java.util.List;

import app.binding.ActivityListBinding;
import app.callback.ShareCardsView;
import app.listeners.DashboardActivity;
import app.listeners.MultiListener;
import app.ui.TopGainersAdapter;
import app.ui.TopLooserAdapter;

/**
 * The whole list of the market's top gainers, or of its top losers, as the "selectedCategory" extra
 * says ("Top Gainers" or another); a pull fetches it again, a card shows the share's details.
 */
public class TopGainerOrLooserActivity extends DashboardActivity implements ShareCardsView {
    public Object selectedCategory;
    public StockViewModel stockViewModel;
    private SwipeRefreshLayout refresh;
    private TopGainersAdapter gainersAdapter;
    private TopLooserAdapter losersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact text "Top Gainers" picks gainers. Null or any other text picks losers.
        selectedCategory = getIntent().getStringExtra("selectedCategory");
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        ActivityListBinding binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The cast holds because the field only ever receives a string extra here. A missing extra
        // leaves the toolbar text empty.
        binding.toolbar.toolbarText.setText((String) selectedCategory);
        refresh = binding.swipeRefresh;
        gainersAdapter = new TopGainersAdapter(this, this, false);
        losersAdapter = new TopLooserAdapter(this, this, false);
        MultiListener pull = new MultiListener(this, 2);
        binding.recycler.setAdapter("Top Gainers".equals(selectedCategory) ? gainersAdapter : losersAdapter);
        refresh.setOnRefreshListener(pull);
        // The first load goes through the same listener that a pull uses.
        pull.onRefresh();
    }

    /** Asks the server for the gainers; refreshing keeps the pull's spinner until they arrive. */
    public void fetchTopGainers(boolean refreshing) {
        // With refreshing false the spinner is turned off, as for a load that did not come from a
        // pull.
        refresh.setRefreshing(refreshing);
        stockViewModel.getTopGainers(this, this::showTopGainers);
    }

    public void fetchTopLosers(boolean refreshing) {
        refresh.setRefreshing(refreshing);
        stockViewModel.getTopLosers(this, this::showTopLosers);
    }

    public void showTopGainers(List<TopGainerX> list) {
        // Stops the spinner before filling the list, however the fetch was started.
        refresh.setRefreshing(false);
        gainersAdapter.setGainers(list);
    }

    public void showTopLosers(List<TopLooser> list) {
        refresh.setRefreshing(false);
        losersAdapter.setItems(list);
    }

    @Override
    public StockViewModel stockViewModel() {
        return stockViewModel;
    }

    @Override
    public Activity screen() {
        return this;
    }

    @Override
    public void showShareError(String str) {
        // Without this, the spinner would keep turning after a failed fetch.
        refresh.setRefreshing(false);
        showBaseError(str);
    }
}
