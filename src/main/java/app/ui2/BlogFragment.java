/*
 * Fragment that loads a list of articles from the API into a RecyclerView and opens a tapped
 * article as a PDF or a web page. onCreateView binds the views by hand, onViewCreated sets up the
 * list and header and starts the first load, and loadCaList switches the screen between a status
 * message, a no-internet message and the list. caList is shared between the load and the adapter,
 * so the adapter shows whatever the last response added. The context field lives from onAttach to
 * onDetach and supplies resources and preferences.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;
import com.qumfjx.qqfzms.R;

import app.binding.FragmentBlogBinding;
import app.listeners.PermissionResultHandler;
import app.logging.AppLogger;
import app.api.ApiClient;
import app.ui.CaAdapter;
import app.util.AppUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class BlogFragment extends BaseFragment implements CaAdapter.OnCaClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Backing list shared with the adapter; the first load that finds a network creates it, and
     * each later load clears and refills it in place.
     */
    public ArrayList<CaModel> caList;
    public CaAdapter adapter;
    /**
     * Header text, set only by the one-argument constructor; onViewCreated keeps the layout's own
     * header text when it is null or empty.
     */
    public String title;
    public FragmentBlogBinding binding;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated and loadCaList read it, so they must
     * run while the fragment is attached.
     */
    public Context context;
    public androidx.fragment.app.FragmentActivity activity;
    public Resources resources;


    public BlogFragment() {

    }

    public BlogFragment(String title) {
        this.title = title;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blog, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception names
        // that view; a missing list view, for example, leaves i at R.id.daily_rcv.
        int i = R.id.dailyNoData;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dailyNoData);
        if (textView != null) {
            i = R.id.dailyNoInternet;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dailyNoInternet);
            if (textView2 != null) {
                i = R.id.daily_rcv;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.daily_rcv);
                if (recyclerView != null) {
                    i = R.id.dailyRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dailyRefresh);
                    if (swipeRefreshLayout != null) {
                        i = R.id.header;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.header);
                        if (textView3 != null) {
                            // Reached only when all five child views exist; the binding keeps
                            // direct references so the rest of the class needs no further lookups.
                            this.binding = new FragmentBlogBinding((ConstraintLayout) view, textView, textView2, recyclerView, swipeRefreshLayout, textView3);
                            return (ConstraintLayout) view;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        // Resources are cached once onAttach has set context; the callbacks in loadCaList read
        // them to set the status text.
        resources = context.getResources();
        binding.dailyRcv.setHasFixedSize(true);
        binding.dailyRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!AppUtils.isNullOrEmpty(title))
            binding.header.setText(title);
        // The list is filled by an enqueued call whose callback runs later on the main thread,
        // after the adapter below has been created and given this fragment as its listener.
        loadCaList();
        binding.dailyRefresh.setOnRefreshListener(new PermissionResultHandler(BlogFragment.this, 3));

        adapter = new CaAdapter(context, caList, "Blog", getActivity());
        adapter.listener = BlogFragment.this;


    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    public void loadCaList() {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("login-check", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        final ConnectivityManager connMgr = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Only the presence of an active network is checked, not whether it is connected; with
        // none, the no-internet panel shows and no request is made.
        final boolean networkAvailable = (networkInfo != null);

        if (networkAvailable) {
            binding.dailyRefresh.setRefreshing(true);

            binding.dailyNoData.setText(resources.getString(R.string.please_wait_));
            binding.dailyRcv.setVisibility(View.GONE);
            binding.dailyNoInternet.setVisibility(View.GONE);
            binding.dailyNoData.setVisibility(View.VISIBLE);

            // The list is emptied for each load, so results are not appended to an earlier load's items.
            if (caList == null) {
                caList = new ArrayList<>();
            } else {
                caList.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
            }

            getContext();
            // Only the network branch reaches this request, and it always passes the fixed
            // argument "-1".
            ApiClient.getInstance().getApi().getCaList("-1").enqueue(new retrofit2.Callback<CaResponse>() {
                @Override
                public void onResponse(retrofit2.Call<CaResponse> call, retrofit2.Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        // A non-null but empty list still takes this branch, so the list view is
                        // shown with no rows rather than the no-data message.
                        if (response.body().getData() != null) {
                            AppLogger.log("Hi : " + response.body().getData());
                            for (CaModel caItem : response.body().getData()) {
                                caList.add(caItem);
                            }

                            // The adapter is attached on each successful load; it wraps the same
                            // caList, so notifyDataSetChanged picks up the rows just added.
                            binding.dailyRcv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            binding.dailyNoData.setVisibility(View.GONE);
                            binding.dailyNoInternet.setVisibility(View.GONE);
                            binding.dailyRcv.setVisibility(View.VISIBLE);
                        } else {
                            binding.dailyNoData.setText(resources.getString(R.string.no_data_available));
                            binding.dailyNoData.setVisibility(View.VISIBLE);
                            binding.dailyNoInternet.setVisibility(View.GONE);
                            binding.dailyRcv.setVisibility(View.GONE);
                        }

                    } else {

                        // A 401 shows the session-timeout toast and the base empty state; every
                        // other non-success code shows the no-response text.
                        if (HttpURLConnection.HTTP_UNAUTHORIZED == response.raw().code()) {
                            Toast.makeText(activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                            showBaseEmpty();
                        } else {
                            binding.dailyNoData.setText(resources.getString(R.string.no_response_from_server));
                            binding.dailyNoData.setVisibility(View.VISIBLE);
                            binding.dailyNoInternet.setVisibility(View.GONE);
                            binding.dailyRcv.setVisibility(View.GONE);
                        }
                    }
                    // Runs after every onResponse branch, so the spinner started in the network
                    // branch stops whenever a response arrives.
                    binding.dailyRefresh.setRefreshing(false);

                }

                @Override
                public void onFailure(retrofit2.Call<CaResponse> call, Throwable t) {
                    // Network and parse failures reach this callback instead of onResponse, and it
                    // stops the spinner too.
                    binding.dailyRefresh.setRefreshing(false);
                    binding.dailyNoData.setText(resources.getString(R.string.server_not_responding));
                    binding.dailyNoData.setVisibility(View.VISIBLE);
                    binding.dailyNoInternet.setVisibility(View.GONE);
                    binding.dailyRcv.setVisibility(View.GONE);
                }
            });
        } else {
            binding.dailyRefresh.setRefreshing(false);
            binding.dailyNoInternet.setText(resources.getString(R.string.no_internet_));
            binding.dailyNoData.setVisibility(View.GONE);
            binding.dailyNoInternet.setVisibility(View.VISIBLE);
            binding.dailyRcv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    // An article opens in the web view, or in the PDF viewer when it is a PDF, as in the daily list.
    @Override
    public void onCaClicked(CaModel ca) {
        android.content.Intent intent;
        // The check is case-sensitive, so a link ending in ".PDF" goes to the web view.
        if (ca.getPdfLink().endsWith(".pdf")) {
            intent = new android.content.Intent(activity, com.appx.core.activity.PdfViewerActivity.class);
            intent.putExtra("url", ca.getPdfLink());
            intent.putExtra("title", ca.getTitle());
            // Only the PDF viewer gets the title and a save flag of "1"; the web view gets goBack
            // set to true instead.
            intent.putExtra("save_flag", "1");
        } else {
            intent = new android.content.Intent(activity, com.appx.core.activity.WebViewActivity.class);
            intent.putExtra("url", ca.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }
}
