package com.appx.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SensexNiftyResponseModelItem;
import com.appx.core.model.TrendingNew;

import java.util.ArrayList;

import app.ui.TickerAdapter;
import app.ui2.BaseFragment;
import app.ui2.TickerRunnable;

/** The market tab of the finance variant: a running ticker of index values and trending news. */
public class MarketFragmentFinance extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;

    public Binding binding;
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList = new ArrayList<>();
    public ArrayList<TrendingNew> trendingNewsList = new ArrayList<>();
    private final TickerAdapter tickerAdapter = new TickerAdapter();
    private Handler handler;

    /** The screen's views, built in code. */
    public static final class Binding {
        public RecyclerView tickerRecycler;
    }

    public TickerAdapter getTickerAdapter() {
        return tickerAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding();
        binding.tickerRecycler = new RecyclerView(inflater.getContext());
        binding.tickerRecycler.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.tickerRecycler.setAdapter(tickerAdapter);
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TickerRunnable(this, new kotlin.jvm.internal.Ref.IntRef(), handler), 500);
        return binding.tickerRecycler;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }
}
