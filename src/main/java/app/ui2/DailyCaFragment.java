/*
 * Shows a list of daily current-affairs items fetched from the server, with a pull-to-refresh
 * gesture that repeats the fetch. onViewCreated caches the activity, resources and views before
 * calling fetchDailyData, which needs all of them, and attaches the refresh listener afterwards.
 * fetchDailyData checks connectivity, requests the data through Retrofit, keeps only items whose
 * type parses to 1, and switches among three views: the list, a no-data message and a no-internet
 * message. A tapped item opens in a PDF viewer when its link ends in .pdf and in a web view
 * otherwise.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ActivityCallbackDispatcher;
import app.ui.CaAdapter;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

import app.api.ApiClient;
import app.util.StringUtils;

public class DailyCaFragment extends BaseFragment implements CaAdapter.OnCaClickListener {

    /**
     * Passed as the Toast duration, where 0 equals Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView noDataView;
    public TextView noInternetView;
    public RecyclerView recyclerView;
    public CaAdapter adapter;
    public ArrayList<CaModel> items;
    public FragmentActivity activity;
    public Resources resources;
    /**
     * Points back at this fragment so the anonymous Retrofit callback can hand it to the new
     * adapter as its click listener.
     */
    public DailyCaFragment listener;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        listener = this;
        resources = activity.getResources();
        recyclerView = view.findViewById(R.id.daily_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetView = view.findViewById(R.id.dailyNoInternet);
        noDataView = view.findViewById(R.id.dailyNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.dailyRefresh);
        // Runs before the refresh listener is set, so the first load comes from view creation
        // rather than from a gesture.
        fetchDailyData();
        refreshLayout.setOnRefreshListener(new ActivityCallbackDispatcher(this));
    }

    public final void fetchDailyData(){
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network counts as online; no check is made that the server is reachable,
        // which the failure callback covers instead.
        Boolean isOnline = connectivityManager.getActiveNetworkInfo() != null;

        if(isOnline) {
            refreshLayout.setRefreshing(true);
            noDataView.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            // A fresh list on each call, so a refresh replaces the earlier items instead of
            // appending to them.
            items = new ArrayList<>();

            getContext();
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new retrofit2.Callback<CaResponse>() {
                @Override
                public void onResponse(retrofit2.Call<CaResponse> call, retrofit2.Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            for (CaModel i : response.body().getData()) {
                                // Only type 1 items belong in the daily list, and a non-numeric
                                // type throws NumberFormatException inside the callback; for
                                // example types "1", "2", "1" keep the first and third items.
                                if (Integer.parseInt(i.getType()) == 1) {
                                    items.add(i);
                                }
                            }
                            if (!StringUtils.isListEmpty(items)) {
                                // A new adapter is built on every successful load; the listener
                                // set below routes its taps to onCaClicked.
                                adapter = new CaAdapter(activity, items, "Daily", getActivity());
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noDataView.setVisibility(View.GONE);
                                noInternetView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.listener = listener;
                            } else {
                                showNoData(DailyCaFragment.this);
                            }
                        } else {
                            showNoData(DailyCaFragment.this);
                        }
                    } else {
                        // HTTP 401 is treated as an expired session: a short toast, then the base
                        // fragment's empty view rather than this fragment's own message.
                        if (401 == response.raw().code()) {
                            android.widget.Toast.makeText(activity, R.string.session_timeout, DEFAULT_VALUE).show();
                            showBaseEmpty();
                        } else {
                            noDataView.setText(resources.getString(R.string.no_response_from_server));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Clears the spinner on every response path, including the 401 branch.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(retrofit2.Call<CaResponse> call, Throwable t) {
                    // Network and parsing failures end here, with a server-not-responding message
                    // in place of the list.
                    refreshLayout.setRefreshing(false);
                    noDataView.setText(resources.getString(R.string.server_not_responding));
                    noDataView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline: no request is made and the no-internet text replaces the list.
            refreshLayout.setRefreshing(false);
            noInternetView.setText(resources.getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCaClicked(CaModel ca) {
        Intent intent;
        // Links are routed by suffix alone, and getPdfLink() must not be null since endsWith is
        // called on it.
        if(ca.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url",ca.getPdfLink());
            intent.putExtra("title",ca.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", ca.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    /**
     * Static so the anonymous callback can pass the enclosing fragment explicitly; shows the
     * no-data text and hides the other two views.
     */
    public static void showNoData(DailyCaFragment fragment) {
        fragment.noDataView.setText(fragment.resources.getString(R.string.no_data_available));
        fragment.noDataView.setVisibility(View.VISIBLE);
        fragment.noInternetView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
