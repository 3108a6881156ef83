package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ShareDetailsModel;
import com.appx.core.model.TopGainerX;
import com.appx.core.model.TopLooser;
import com.appx.core.viewmodel.StockViewModel;

import java.util.List;

import app.callback.ShareView;
import app.listeners.DashboardActivity;
import app.listeners.MultiListener;
import app.ui.TopGainersAdapter;
import app.ui.TopLooserAdapter;

/**
 * The whole list of the market's top gainers, or of its top losers, as the "selectedCategory" extra
 * says ("Top Gainers" or another); a pull fetches it again, a card shows the share's details.
 */
public class TopGainerOrLooserActivity extends DashboardActivity implements ShareView,
        TopGainersAdapter.GainerClickListener, TopLooserAdapter.OnLooserClickListener {
    public Object selectedCategory;
    public StockViewModel stockViewModel;
    private SwipeRefreshLayout refresh;
    private TopGainersAdapter gainersAdapter;
    private TopLooserAdapter losersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedCategory = getIntent().getStringExtra("selectedCategory");
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText((String) selectedCategory);
        screen.addView(title);
        refresh = new SwipeRefreshLayout(this);
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        gainersAdapter = new TopGainersAdapter(this, this, false);
        losersAdapter = new TopLooserAdapter(this, this, false);
        MultiListener pull = new MultiListener(this, 2);
        recycler.setAdapter("Top Gainers".equals(selectedCategory) ? gainersAdapter : losersAdapter);
        refresh.addView(recycler);
        refresh.setOnRefreshListener(pull);
        screen.addView(refresh, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        pull.onRefresh();
    }

    /** Asks the server for the gainers; refreshing keeps the pull's spinner until they arrive. */
    public void fetchTopGainers(boolean refreshing) {
        refresh.setRefreshing(refreshing);
        stockViewModel.getTopGainers(this, this::showTopGainers);
    }

    public void fetchTopLosers(boolean refreshing) {
        refresh.setRefreshing(refreshing);
        stockViewModel.getTopLosers(this, this::showTopLosers);
    }

    public void showTopGainers(List<TopGainerX> list) {
        refresh.setRefreshing(false);
        gainersAdapter.setGainers(list);
    }

    public void showTopLosers(List<TopLooser> list) {
        refresh.setRefreshing(false);
        losersAdapter.setItems(list);
    }

    @Override
    public void onGainerClick(TopGainerX gainer) {
        stockViewModel.getShareDetails(gainer.getTitle(), this);
    }

    @Override
    public void onLooserClick(TopLooser model) {
        stockViewModel.getShareDetails(model.getTitle(), this);
    }

    @Override
    public void showShareDetails(ShareDetailsModel shareDetailsModel) {
        SearchSharesActivity.showShareDetails(this, shareDetailsModel);
    }

    @Override
    public void showShareError(String str) {
        refresh.setRefreshing(false);
        showBaseError(str);
    }
}
