/*
 * Runs the market screen. onCreateView builds six lists, each bound to its own adapter.
 * onViewCreated then asks a fragment-scoped StockViewModel for six data sets, and each answer
 * arrives in one of the show methods below, which passes the data to the matching adapter or, for
 * the indices, to tickerDataList. The adapters must exist before any callback runs, and the order
 * onCreateView then onViewCreated ensures that. A main-thread Handler starts a TickerRunnable half
 * a second after the view is made, and onDestroyView clears every pending post on that handler.
 */
package com.appx.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.SearchSharesActivity;
import com.appx.core.activity.TopGainerOrLooserActivity;
import com.appx.core.model.AllShareModel;
import com.appx.core.model.CommoditiesModel;
import com.appx.core.model.CurrencyModel;
import com.appx.core.model.FeatureStocksDataModel;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.SensexNiftyResponseModelItem;
import com.appx.core.model.TopGainerX;
import com.appx.core.model.TopLooser;
import com.appx.core.model.TrendingNew;
import com.appx.core.viewmodel.StockViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.MarketView;
import app.callback.ShareCardsView;
import app.listeners.ClickDispatcher6;
import app.listeners.PaymentDetailsListener;
import app.ui.CommodityAdapter;
import app.ui.CurrencyAdapter;
import app.ui.TickerAdapter;
import app.ui.TopGainersAdapter;
import app.ui.TopLooserAdapter;
import app.ui.TrendingNewsAdapter;
import app.ui2.BaseFragment;
import app.ui2.TickerRunnable;

/**
 * The market tab of the finance variant: a running ticker of the indices, the top gainers and
 * losers (each "View all" opens its whole list), trending news, currencies and commodities from the
 * server, and the share search. A stock's card shows the share's details.
 */
public class MarketFragmentFinance extends BaseFragment implements MarketView, ShareCardsView,
        TrendingNewsAdapter.TrendingNewsListener {

    /**
     * Holds only the ticker's RecyclerView; the other lists are reached afterwards only through
     * their adapters.
     */
    public Binding binding;
    /**
     * Refilled in place by showSensexNifty (cleared, then filled), so anything holding this same
     * list object sees the newest indices without being handed a new list.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList = new ArrayList<>();
    public ArrayList<TrendingNew> trendingNewsList = new ArrayList<>();
    /**
     * Created with the fragment rather than in onCreateView, so getTickerAdapter never returns
     * null, even before the view exists.
     */
    private final TickerAdapter tickerAdapter = new TickerAdapter();
    public StockViewModel stockViewModel;
    private TopGainersAdapter gainersAdapter;
    private TopLooserAdapter losersAdapter;
    private TrendingNewsAdapter newsAdapter;
    private CurrencyAdapter currencyAdapter;
    private CommodityAdapter commodityAdapter;
    /**
     * Set in onCreateView and emptied in onDestroyView; each rebuilt view gets a new handler.
     */
    private Handler handler;

    /** The screen's views. */
    public static final class Binding {
        public RecyclerView tickerRecycler;
    }

    public TickerAdapter getTickerAdapter() {
        return tickerAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_finance, container, false);
        binding = new Binding();
        binding.tickerRecycler = view.findViewById(R.id.ticker_recycler);
        // The ticker, gainers and losers scroll sideways (true); news, currencies and commodities
        // are vertical lists.
        list(binding.tickerRecycler, tickerAdapter, true);
        gainersAdapter = new TopGainersAdapter(activity, this, true);
        list(view.findViewById(R.id.gainers_recycler), gainersAdapter, true);
        losersAdapter = new TopLooserAdapter(activity, this, true);
        list(view.findViewById(R.id.losers_recycler), losersAdapter, true);
        newsAdapter = new TrendingNewsAdapter(activity, this);
        list(view.findViewById(R.id.news_recycler), newsAdapter, false);
        currencyAdapter = new CurrencyAdapter(activity);
        list(view.findViewById(R.id.currencies_recycler), currencyAdapter, false);
        commodityAdapter = new CommodityAdapter(activity);
        list(view.findViewById(R.id.commodities_recycler), commodityAdapter, false);
        view.findViewById(R.id.search_shares).setOnClickListener(new PaymentDetailsListener(this, 17));
        view.findViewById(R.id.news_view_all).setOnClickListener(new ClickDispatcher6(this, 16));
        view.findViewById(R.id.gainers_view_all).setOnClickListener(v -> openList(R.string.top_gainers));
        view.findViewById(R.id.losers_view_all).setOnClickListener(v -> openList(R.string.top_losers));
        // Bound to the main looper so the ticker runs on the UI thread; the first run waits 500
        // ms, and each rebuilt view gets a fresh counter starting at zero.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TickerRunnable(this, new kotlin.jvm.internal.Ref.IntRef(), handler), 500);
        return view;
    }

    /**
     * Shared setup for every list: a LinearLayoutManager whose orientation follows the flag and
     * which is never reversed, nested scrolling turned off, then the adapter.
     */
    private void list(RecyclerView recycler, RecyclerView.Adapter<?> adapter, boolean horizontal) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so every get call below uses the same model instance; each call
        // takes the fragment as owner and one show method as its result callback.
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        stockViewModel.getSensexNifty(this, this::showSensexNifty);
        stockViewModel.getTopGainers(this, this::showTopGainers);
        stockViewModel.getTopLosers(this, this::showTopLosers);
        stockViewModel.getTrendingNews(this, this::showTrendingNews);
        stockViewModel.getCurrencies(this, this::showCurrencies);
        stockViewModel.getCommodities(this, this::showCommodities);
    }

    /** The whole list of the top gainers or losers (TopGainerOrLooserActivity's category). */
    private void openList(int category) {
        // The extra carries the resolved text of the string resource, for example the text of
        // R.string.top_gainers, not its numeric id.
        startActivity(new Intent(activity, TopGainerOrLooserActivity.class).putExtra("selectedCategory", getString(category)));
    }

    @Override
    public void showSensexNifty(SensexNiftyResponseModel sensexNiftyResponseModel) {
        // TickerRunnable hands the list to the ticker on its next run.
        tickerDataList.clear();
        // SensexNiftyResponseModel is itself a collection of items, so it is copied straight in;
        // clearing first stops the list from growing with each delivery.
        tickerDataList.addAll(sensexNiftyResponseModel);
    }

    @Override
    public void showTopGainers(List<TopGainerX> list) {
        gainersAdapter.setGainers(list);
    }

    @Override
    public void showTopLosers(List<TopLooser> list) {
        losersAdapter.setItems(list);
    }

    @Override
    public void showTrendingNews(List<TrendingNew> list) {
        trendingNewsList.clear();
        trendingNewsList.addAll(list);
        // The adapter receives the delivered list itself, not the copy kept in trendingNewsList.
        newsAdapter.addItems(list);
    }

    @Override
    public void showCurrencies(List<CurrencyModel> list) {
        // Assigning the adapter's field tells the RecyclerView nothing, so notifyDataSetChanged is
        // needed for the rows to be rebound; the same holds for commodities below.
        currencyAdapter.currencies = list;
        currencyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCommodities(List<CommoditiesModel> list) {
        commodityAdapter.items = list;
        commodityAdapter.notifyDataSetChanged();
    }

    @Override
    // The featured stocks belong to the finance home (FinanceMainHomeFragment), which nothing shows; this screen asks for none.
    public void showFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
    }

    @Override
    // The shares are searched on their own screen (SearchSharesActivity); this screen asks for none.
    public void showAllShares(List<AllShareModel> list) {
    }

    @Override
    public StockViewModel stockViewModel() {
        return stockViewModel;
    }

    @Override
    public Activity screen() {
        return activity;
    }

    /** A news row opens the news list, as its "View all" does. */
    @Override
    public void onNewsClick(TrendingNew model) {
        new ClickDispatcher6(this, 16).onClick(null);
    }

    @Override
    // Nothing calls it: a row's share area opens the news too, and stays hidden.
    public void onNewsShare(TrendingNew model) {
    }

    @Override
    public void showShareError(String str) {
        showBaseError(str);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on this handler, so no scheduled
        // ticker run touches the view after it is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
