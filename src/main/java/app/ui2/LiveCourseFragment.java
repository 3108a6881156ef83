/*
 * Loads and shows the live videos of one course, with pull-to-refresh. The course id comes from
 * the "courseid" argument, read in onCreateView. onViewCreated finds the views and calls
 * loadCourses. It also connects the refresh gesture to reload, which calls loadCourses again.
 * loadCourses switches between the list, the no-data layout and the no-network layout depending on
 * connectivity and the server's answer.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.RefreshDispatcher;
import app.api.ApiClient;
import app.ui.LiveVideoAdapter3;

import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.LiveVideoModel;
import com.qumfjx.qqfzms.R;

import java.util.HashMap;
import java.util.List;

public class LiveCourseFragment extends BaseFragment {
    public List<LiveVideoModel> courses;
    public String courseId;
    public androidx.fragment.app.FragmentActivity activity;
    public RelativeLayout noDataLayout;
    public LinearLayout noNetworkLayout;
    public RecyclerView courseRecycler;
    public LiveVideoAdapter3 courseAdapter;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // getArguments must not be null here, so the fragment has to be created with a Bundle that
        // holds "courseid".
        courseId = getArguments().getString("courseid");
        return inflater.inflate(R.layout.upcomingmycoursefragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        noDataLayout = (RelativeLayout) view.findViewById(R.id.no_data_layout);
        courseRecycler = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        courseRecycler.setHasFixedSize(true);
        noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        noDataLayout = (RelativeLayout) view.findViewById(R.id.no_data);
        courseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        loadCourses();
        refreshLayout.setOnRefreshListener(new RefreshDispatcher(this, 2));
    }

    public final void loadCourses() {
        // When offline, no request is sent. The else branch shows the no-network layout straight
        // away.
        if (app.util.AppUtils.isOnline(getContext())) {
            refreshLayout.setRefreshing(true);
            courseRecycler.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            // While the request runs, the spinner and the no-data layout are shown and the list is
            // hidden.
            noDataLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> token = new HashMap<>();
            // The request sends "start" as "-1" along with the course id.
            token.put("start", "-1");
            token.put("courseid", courseId);
            getContext();
            ApiClient.getInstance().getApi().getLiveMyCourses(token).enqueue(new retrofit2.Callback<LiveMyCourseResponse>() {
                @Override
                public void onFailure(retrofit2.Call<LiveMyCourseResponse> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    courseRecycler.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(retrofit2.Call<LiveMyCourseResponse> call, retrofit2.Response<LiveMyCourseResponse> response) {
                    if (response.isSuccessful()) {
                        // This assumes a successful response always has a body whose data is not
                        // null.
                        if (response.body().getData().size() > 0) {
                            courses = response.body().getData();
                            courseAdapter = new LiveVideoAdapter3(getActivity(), courses);
                            courseRecycler.setAdapter(courseAdapter);
                            courseAdapter.notifyDataSetChanged();
                            noNetworkLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            courseRecycler.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            courseRecycler.setVisibility(View.GONE);
                        }
                    } else {
                        // An HTTP 401 shows a session-timeout toast and the base empty state. Any
                        // other error code shows the no-data layout instead.
                        if (401 == response.raw().code()) {
                            androidx.fragment.app.FragmentActivity current = activity;
                            android.widget.Toast.makeText(current, R.string.session_timeout, android.widget.Toast.LENGTH_SHORT).show();
                            showBaseEmpty();
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            courseRecycler.setVisibility(View.GONE);
                        }

                    }
                    // Every path through onResponse reaches this line, so the spinner always
                    // stops.
                    refreshLayout.setRefreshing(false);
                }
            });
        } else {
            refreshLayout.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            courseRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        // Marks the lifecycle callback as handled.
        super.onResume();
    }

    public static final int DEFAULT_COUNT = 0;

    /** Pull to refresh (RefreshDispatcher) loads the courses again. */
    public final void reload() {
        loadCourses();
    }
}
