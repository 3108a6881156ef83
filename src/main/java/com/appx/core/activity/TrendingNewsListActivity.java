/*
 * Keeps two lists: recyclerList, the whole list that the StockViewModel callback delivers, and the
 * adapter's items, the part on screen, which starts with at most ten entries. The scroll listener
 * compares their sizes to decide whether more remain. isLoading stops it adding a second loading
 * row while a batch is still queued on the main-thread handler. onDestroy drops that queued work.
 */
package com.appx.core.activity;

import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.TrendingNew;
import com.appx.core.viewmodel.StockViewModel;

import app.binding.ActivityListBinding;
import app.listeners.DashboardActivity;
import app.listeners.SwitchRunnable;
import app.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TrendingNewsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The market's trending news from the server, ten at a time: at the list's end a loading row shows
 * and SwitchRunnable appends the next ten. "Read now" opens the news' page.
 */
public class TrendingNewsListActivity extends DashboardActivity implements TrendingNewsAdapter.TrendingNewsListener {
    /**
     * Set when a batch is queued; while it stays true the scroll listener adds no loading row, so
     * it has to be cleared again for later pages to load.
     */
    public boolean isLoading;
    /**
     * Starts empty, so the size check in the scroll listener fails until the server list arrives.
     */
    public List<TrendingNew> recyclerList = new ArrayList<>();
    private TrendingNewsAdapter adapter;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread, where the adapter
     * may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TrendingNewsAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityListBinding binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pull-to-refresh is off; the list is fetched only once, in onCreate.
        binding.swipeRefresh.setEnabled(false);
        adapter = new TrendingNewsAdapter(this, this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Example: the server returns 25 items and 10 are shown, so 10 < 25 and a batch is
                // queued; once all 25 are shown, 25 < 25 fails and paging stops.
                if (!isLoading && AppUtils.isScrolledToEnd(view) && adapter.getItemCount() < recyclerList.size()) {
                    isLoading = true;
                    // The null entry is the loading row; it is appended last, so its position is
                    // the new count minus one.
                    adapter.items.add(null);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    handler.postDelayed(new SwitchRunnable(TrendingNewsListActivity.this, 0), 1000);
                }
            }
        });
        // The callback replaces the whole list, then shows up to its first ten as a copy, not as a
        // view onto the server list; with 4 items, min(10, 4) shows all 4 and paging never starts.
        new ViewModelProvider(this).get(StockViewModel.class).getTrendingNews(this, list -> {
            recyclerList = list;
            adapter.addItems(new ArrayList<>(list.subList(0, Math.min(10, list.size()))));
        });
    }

    @Override
    public void onNewsClick(TrendingNew model) {
        startActivity(new Intent(this, NewsWebViewActivity.class).putExtra("url", model.getLink()));
    }

    @Override
    // Nothing calls it: a row's share area opens the news too, and stays hidden.
    public void onNewsShare(TrendingNew model) {
    }

    @Override
    // No news row makes a dynamic link.
    public void openDynamicLink(DynamicLinkModel link) {
    }

    @Override
    public void showLinkError(String message) {
        showBaseError(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a queued batch runnable so it cannot touch the adapter after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
