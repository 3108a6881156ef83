/*
 * Shows study materials fetched from the API in a RecyclerView with pull-to-refresh. onViewCreated
 * binds the views into fields, runs loadMaterials once and registers it as the refresh handler, so
 * the fields must be set before any load. loadMaterials checks connectivity, shows a wait message
 * and enqueues the request. Its callback then makes one of the list, the noDataText message or the
 * noInternetText message visible and stops the spinner. The empty-list layout is shown only for a
 * successful reply whose list is empty.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.ui.StudyMaterialAdapter;
import app.util.StringUtils;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.StudyModel;
import com.qumfjx.qqfzms.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;

public class CurrentAffairsPdfFragment extends BaseFragment {
    public static final int DEFAULT_ID;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noItemLayout;
    public TextView noInternetText, noDataText;
    public StudyMaterialAdapter adapter;
    public List<StudyModel> studyList;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        swipeRefresh = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Starts hidden; only a successful reply with an empty list shows it.
        noItemLayout.setVisibility(View.GONE);

        loadMaterials();
        // Pulling to refresh reruns the same full load, including the connectivity check.
        swipeRefresh.setOnRefreshListener(this::loadMaterials);
    }

    public final void loadMaterials() {
        if (StringUtils.isOnline(getContext())) {
            // The wait text reuses noDataText, so whichever callback branch runs later replaces or
            // hides it.
            swipeRefresh.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

            HashMap<String, String> params = new HashMap<>();
            // Both values are sent on every load as string parameters; no paging state is kept
            // between loads.
            params.put("start", "-1");
            params.put("type", "10");

            getContext();
            ApiClient.getInstance().getApi().getMaterials(params).enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    // A null context means the fragment is no longer attached; the spinner still
                    // stops, but the views are left alone because the string lookups below need a
                    // context.
                    if (getContext() == null) {
                        swipeRefresh.setRefreshing(false);
                        return;
                    }
                    if (response.isSuccessful()) {
                        // A null list shows the no-data message instead of the list; a non-null
                        // but empty list still shows the RecyclerView and additionally reveals
                        // noItemLayout.
                        if (response.body().getData() != null) {
                            studyList = response.body().getData();
                            // Each successful reply builds a fresh adapter around the new list
                            // rather than updating the previous one.
                            adapter = new StudyMaterialAdapter(getActivity(), studyList, false, null);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noDataText.setVisibility(View.GONE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            if (studyList.isEmpty()) {
                                noItemLayout.setVisibility(View.VISIBLE);
                            } else {
                                noItemLayout.setVisibility(View.GONE);
                            }
                        } else {
                            noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // A 401 status is handed to showBaseEmpty; any other non-2xx status shows
                        // the no-response message.
                        if (401 == response.raw().code()) {
                            showBaseEmpty();
                        } else {
                            noDataText.setText(getContext().getResources().getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Reached by every path through onResponse except the detached case, which
                    // already stopped the spinner.
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    // The spinner stops first in every case. The text and visibility updates are
                    // skipped when noDataText or getContext() is null.
                    swipeRefresh.setRefreshing(false);
                    if (noDataText != null && getContext() != null) {
                        noDataText.setText(getContext().getResources().getString(R.string.server_not_responding));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Offline: no request is sent, and only the no-internet message stays visible.
            swipeRefresh.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
