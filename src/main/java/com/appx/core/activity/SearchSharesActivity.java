/*
 * Lists shares from StockViewModel in a RecyclerView and swaps to a no-result panel when the list
 * is empty. The first load asks with an empty query, and the keyboard's search action asks again
 * with the trimmed text. Tapping a row fetches that share's details by security name; they come
 * back through showShareDetails and open in a dialog, while errors go to the base error display.
 */
package com.appx.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllShareModel;
import com.appx.core.model.ShareDetailsModel;
import com.appx.core.viewmodel.StockViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.callback.ShareView;
import app.common.NoDataBinding;
import app.listeners.DashboardActivity;
import app.ui.SearchShareAdapter;
import app.util.AppUtils;

/**
 * The share search: every share of the server until a word is searched, then the shares that hold
 * it, or the empty state ("No result found"); a share opens its details.
 */
public class SearchSharesActivity extends DashboardActivity implements SearchShareAdapter.OnShareClickListener, ShareView {
    public StockViewModel stockViewModel;
    public SearchShareAdapter adapter;
    private RecyclerView recycler;
    private NoDataBinding noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shares);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchShareAdapter(this, this);
        recycler.setAdapter(adapter);
        noData = NoDataBinding.bind(findViewById(R.id.no_data_layout));
        ((TextView) noData.noDataText).setText(R.string.no_result_found);
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        EditText search = findViewById(R.id.search_input);
        // Returns true for every editor action, so the keyboard's default handling never runs;
        // only IME_ACTION_SEARCH starts a query.
        search.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideKeyboard(this);
                stockViewModel.getAllShares(search.getText().toString().trim(), this, this::showAllShares);
            }
            return true;
        });
        // An empty query loads every share, on the same path as a search, so both refill the list
        // through showAllShares.
        stockViewModel.getAllShares("", this, this::showAllShares);
    }

    public void showAllShares(List<AllShareModel> list) {
        // Clears before adding, so each result replaces the previous list rather than appending to
        // it.
        adapter.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        // The list and the empty panel are always opposites: an empty result shows only the panel.
        recycler.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        noData.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShareClick(AllShareModel allShareModel) {
        stockViewModel.getShareDetails(allShareModel.getSecurityName(), this);
    }

    @Override
    public void showShareDetails(ShareDetailsModel shareDetailsModel) {
        // Hands off to the static helper so another Activity can show the same dialog without this
        // one.
        showShareDetails(this, shareDetailsModel);
    }

    @Override
    public void showShareError(String str) {
        showBaseError(str);
    }

    /** A share's price and change, in a dialog titled with its name. */
    public static void showShareDetails(Activity activity, ShareDetailsModel details) {
        // The share_details string receives LTP, change and percent change in that order; its
        // placeholders must match.
        new AlertDialog.Builder(activity)
                .setTitle(details.getSecurityName())
                .setMessage(activity.getString(R.string.share_details, details.getLTP(), details.getChange(), details.getPChange()))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
