/*
 * Current-affairs screen that lists only items of type 2. onViewCreated wires the views and calls
 * loadMonthlyData, which checks connectivity, requests current affairs with "-1", filters the
 * response and shows the list, an empty message, a server error or a no-internet message.
 * Pull-to-refresh is handled through CallbackAdapter. Taps come back through onCaClicked, which
 * opens PDF links in the PDF viewer and anything else in a web view. recyclerView, noDataView and
 * noInternetView are toggled so that exactly one is visible after each outcome except a 401.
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

import app.api.ApiClient;
import app.ui.CaAdapter;
import app.util.StringUtils;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Iterator;

public class MonthlyCaFragment extends CheckoutFragment implements CaAdapter.OnCaClickListener {

    public RecyclerView recyclerView;
    public TextView noInternetView;
    public TextView noDataView;
    /**
     * Rebuilt as a new list at the start of each online load, so a refresh never appends to the
     * previous results.
     */
    public ArrayList caList;
    public CaAdapter adapter;

    public SwipeRefreshLayout swipeRefresh;
    /**
     * Captured once in onViewCreated and used as the Context for the connectivity check, toasts,
     * adapters and intents.
     */
    public FragmentActivity activity;
    /**
     * Holds this fragment and is handed to each new adapter as its click listener.
     */
    public MonthlyCaFragment listener;
    public Resources resources;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_monthly, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        listener = this;
        resources = activity.getResources();
        recyclerView = view.findViewById(R.id.monthly_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetView = view.findViewById(R.id.monthlyNoInternet);
        noDataView = view.findViewById(R.id.monthlyNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefresh = view.findViewById(R.id.monthlyRefresh);
        loadMonthlyData();

        // The refresh listener is registered after the first load is already under way.
        swipeRefresh.setOnRefreshListener(new CallbackAdapter(this));
    }
    public void loadMonthlyData() {
        // A null active network info counts as offline and goes straight to the no-internet branch
        // below.
        if (Boolean.valueOf(((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null)) {
            swipeRefresh.setRefreshing(true);
            // Loading state: the spinner is on and noDataView shows "please wait", while the list
            // and the no-internet view are hidden.
            noDataView.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            caList = new ArrayList();
            getContext();
            // "-1" is passed as is; the type filtering happens locally in the callback.
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new retrofit2.Callback<CaResponse>() {

                @Override
                public void onResponse(retrofit2.Call<CaResponse> call, retrofit2.Response<CaResponse> response) {
                    // On a non-2xx response, a 401 toasts a session timeout and hands off to
                    // showBaseEmpty, and any other code shows the no-response message.
                    if (!response.isSuccessful()) {
                        if (401 == response.raw().code()) {
                            android.widget.Toast.makeText(activity, R.string.session_timeout, android.widget.Toast.LENGTH_SHORT).show();
                            showBaseEmpty();
                        } else {
                            noDataView.setText(resources.getString(R.string.no_response_from_server));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (response.body().getData() != null) {
                        Iterator it = response.body().getData().iterator();
                        while (it.hasNext()) {
                            CaModel caModel = (CaModel) it.next();
                            // Only items whose type parses to 2 are kept; for example, types
                            // "1","2","2" keep two items. A non-numeric type throws
                            // NumberFormatException.
                            if (Integer.parseInt(caModel.getType()) == 2) {
                                caList.add(caModel);
                            }
                        }
                        if (StringUtils.isListEmpty(caList)) {
                            showEmptyState(MonthlyCaFragment.this);
                        } else {
                            // A new adapter labelled "Monthly" is created on every load and gets
                            // this fragment as its listener after it is attached.
                            adapter = new CaAdapter(activity, caList, "Monthly", activity);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noDataView.setVisibility(View.GONE);
                            noInternetView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.listener = listener;
                        }
                    } else {
                        showEmptyState(MonthlyCaFragment.this);
                    }
                    // The spinner is stopped on every response path, including the 401 branch.
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(retrofit2.Call<CaResponse> call, Throwable t) {
                    // A network or conversion failure shows server_not_responding in place of the
                    // list.
                    swipeRefresh.setRefreshing(false);
                    noDataView.setText(resources.getString(R.string.server_not_responding));
                    noDataView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }

            });
        } else {
            swipeRefresh.setRefreshing(false);
            noInternetView.setText(resources.getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Static helper called from the anonymous callback; it shows no_data_available and hides the
     * list and the no-internet view.
     */
    public static void showEmptyState(MonthlyCaFragment mothlyCaFragment) {
        mothlyCaFragment.noDataView.setText(mothlyCaFragment.resources.getString(R.string.no_data_available));
        mothlyCaFragment.noDataView.setVisibility(View.VISIBLE);
        mothlyCaFragment.noInternetView.setVisibility(View.GONE);
        mothlyCaFragment.recyclerView.setVisibility(View.GONE);
    }


    @Override
    public void onCaClicked(CaModel caModel) {
        Intent intent;
        // The suffix test is case-sensitive: "a.pdf" opens the PDF viewer, while "a.PDF" or a link
        // with a query after ".pdf" opens the web view.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("title", caModel.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }
}
