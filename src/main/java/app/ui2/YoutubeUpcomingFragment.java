/*
 * Lists upcoming YouTube classes for one exam in a pull-to-refresh list. onAttach keeps the
 * context, onCreateView reads the "examid" argument, and onViewCreated finds the views, starts the
 * first load and makes each swipe call loadClasses again. loadClasses checks connectivity, shows a
 * waiting state, requests the classes asynchronously and then switches among four screen states:
 * the list, a message in the no-data area, a session-timeout toast, or the no-internet text. The
 * view fields are shared between the fragment and the request callback, and the context is cleared
 * again on detach.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ClassListAdapter;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassResponse;
import com.qumfjx.qqfzms.R;

import app.api.ApiClient;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeUpcomingFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced as a whole by each successful non-empty response, together with a new adapter built
     * from it.
     */
    public List<FreeClassModel> classes;
    /**
     * Set in onAttach and cleared in onDetach; loadClasses and onViewCreated read it, so they must
     * run while the fragment is attached.
     */
    public Context context;
    public ClassListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public Resources resources;
    public TextView noInternetText;
    public TextView noDataText;
    public RelativeLayout noDataLayout;
    public androidx.fragment.app.FragmentActivity activity;
    /**
     * Read once from the arguments in onCreateView and sent with every request.
     */
    public String examId;

    public final void loadClasses() {
        this.context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // When offline, no request is made and the no-internet state at the end of this method is
        // shown instead.
        if (app.util.AppUtils.isOnline(this.context)) {
            // Waiting state: the spinner runs, the list is hidden and the no-data area shows the
            // please-wait text until the callback replaces it.
            this.swipeRefresh.setRefreshing(true);
            this.noDataText.setText(this.resources.getString(R.string.please_wait_));
            this.recyclerView.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            this.noDataLayout.setVisibility(View.VISIBLE);
            // Request parameters: start is "-1", type is "2", and examid is the exam id from the
            // arguments.
            HashMap<String, String> ref = new HashMap<>();
            ref.put("start", "-1");
            ref.put("type", "2");
            ref.put("examid", this.examId);
            getContext();
            // The call is queued; the callback runs later, and Retrofit on Android delivers it on
            // the main thread, so the view updates below need no thread switch.
            ApiClient.getInstance().getApiService().getYoutubeClasses(ref).enqueue(new Callback<YoutubeClassResponse>() {
                @Override
                public void onFailure(Call<YoutubeClassResponse> call, Throwable t) {
                    // A failed call, such as a network error, shows the server-not-responding
                    // message in the no-data area.
                    YoutubeUpcomingFragment.this.swipeRefresh.setRefreshing(false);
                    YoutubeUpcomingFragment.this.noDataText.setText(YoutubeUpcomingFragment.this.resources.getString(R.string.server_not_responding));
                    YoutubeUpcomingFragment.this.noDataText.setVisibility(View.VISIBLE);
                    YoutubeUpcomingFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                    YoutubeUpcomingFragment.this.noInternetText.setVisibility(View.GONE);
                    YoutubeUpcomingFragment.this.recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<YoutubeClassResponse> call, Response<YoutubeClassResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful response with null or empty data shows the no-data message
                        // rather than an empty list.
                        if (response.body().getData() == null || response.body().getData().size() <= 0) {
                            YoutubeUpcomingFragment.this.noDataText.setText(YoutubeUpcomingFragment.this.resources.getString(R.string.no_data_available));
                            YoutubeUpcomingFragment.this.noDataText.setVisibility(View.VISIBLE);
                            YoutubeUpcomingFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                            YoutubeUpcomingFragment.this.noInternetText.setVisibility(View.GONE);
                            YoutubeUpcomingFragment.this.recyclerView.setVisibility(View.GONE);
                        } else {
                            YoutubeUpcomingFragment.this.classes = response.body().getData();
                            // A new adapter is built for each result, with this fragment's
                            // activity, a fixed number and the new list.
                            YoutubeUpcomingFragment.this.adapter = new ClassListAdapter(YoutubeUpcomingFragment.this.getActivity(), 2, YoutubeUpcomingFragment.this.classes);
                            YoutubeUpcomingFragment.this.recyclerView.setAdapter(YoutubeUpcomingFragment.this.adapter);
                            YoutubeUpcomingFragment.this.adapter.notifyDataSetChanged();
                            YoutubeUpcomingFragment.this.noDataText.setVisibility(View.GONE);
                            YoutubeUpcomingFragment.this.noDataLayout.setVisibility(View.GONE);
                            YoutubeUpcomingFragment.this.noInternetText.setVisibility(View.GONE);
                            YoutubeUpcomingFragment.this.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else if (response.raw().code() == 401) {
                        androidx.fragment.app.FragmentActivity hostActivity = YoutubeUpcomingFragment.this.activity;
                        android.widget.Toast.makeText(hostActivity, R.string.session_timeout, android.widget.Toast.LENGTH_SHORT).show();
                        YoutubeUpcomingFragment.this.showBaseEmpty();
                    } else {
                        YoutubeUpcomingFragment.this.noDataText.setText(YoutubeUpcomingFragment.this.resources.getString(R.string.no_response_from_server));
                        YoutubeUpcomingFragment.this.noDataText.setVisibility(View.VISIBLE);
                        YoutubeUpcomingFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                        YoutubeUpcomingFragment.this.noInternetText.setVisibility(View.GONE);
                        YoutubeUpcomingFragment.this.recyclerView.setVisibility(View.GONE);
                    }
                    // The spinner stops after every response branch, including the 401 one.
                    YoutubeUpcomingFragment.this.swipeRefresh.setRefreshing(false);
                }
            });
            // Return here so that the offline state below is not applied over the waiting state.
            return;
        }
        this.swipeRefresh.setRefreshing(false);
        this.noInternetText.setText(this.resources.getString(R.string.no_internet_));
        this.noDataText.setVisibility(View.GONE);
        this.noDataLayout.setVisibility(View.GONE);
        this.noInternetText.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that loadClasses can check connectivity and read resources.
        this.context = context;
    }

    @Override
    public final void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be present, or this throws; a missing "examid" key gives a null exam
        // id, which is then sent in the request map.
        this.examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.youtube_upcoming_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.activity = getActivity();
        // Resources come from the context saved in onAttach and are used for every status message.
        this.resources = this.context.getResources();
        this.noDataLayout = (RelativeLayout) view.findViewById(R.id.no_data_layout);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        this.recyclerView.setHasFixedSize(true);
        this.noInternetText = (TextView) view.findViewById(R.id.ebookNoInternet);
        this.noDataText = (TextView) view.findViewById(R.id.ebookNoData);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        // The first load starts before the refresh listener is set, so the list begins loading as
        // soon as the view exists.
        loadClasses();
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                YoutubeUpcomingFragment.this.loadClasses();
            }
        });
    }
}
