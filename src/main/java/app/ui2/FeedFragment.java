/*
 * Shows feed posts in a list driven by FeedViewModel and FeedAdapter. onCreateView binds the views
 * that every later method uses, so it must run first. onViewCreated wires the adapter and a
 * CallbackDispatcher3 as the swipe listener, reads the preference flag and the category, and then
 * calls that listener's onRefresh itself for the first load. Answers come back through the
 * FeedView methods: showFeeds appends a batch, showFeed appends one post, and showBaseError stops
 * the spinner, each leaving the empty view shown only when the adapter holds no items.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.FeedView;
import app.listeners.CallbackDispatcher3;
import app.ui.FeedAdapter;

import com.appx.core.model.FeedDataModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The feed of posts, for one category when categoryId is set and for all otherwise. Pull to
 * refresh empties the list and asks again (CallbackDispatcher3), by the changed preferences when
 * the user has just changed them.
 */
public class FeedFragment extends BaseFragment implements FeedView {

    public FeedViewModel feedViewModel;
    public FeedAdapter feedAdapter;
    public String categoryId = "";
    public String feedType = "";
    /** Set when the feed preferences changed since the last load ("prefernce_updated"). */
    public boolean preferenceUpdated;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView feedList;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        refreshLayout = view.findViewById(R.id.feed_refresh);
        feedList = view.findViewById(R.id.feed_list);
        emptyView = view.findViewById(R.id.feed_empty);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        feedAdapter = new FeedAdapter(this);
        feedList.setLayoutManager(new LinearLayoutManager(requireContext()));
        feedList.setAdapter(feedAdapter);
        // One dispatcher serves both the swipe gesture and the first load below, so both loads go
        // through the same path.
        CallbackDispatcher3 refresh = new CallbackDispatcher3(this, 2);
        refreshLayout.setOnRefreshListener(refresh);
        // Read before the first refresh so that request sees the flag; showFeeds resets it once an
        // answer arrives.
        preferenceUpdated = preferences.getBoolean("prefernce_updated", false);
        // The category that the user prefers (PreferenceCategoryActivity), where none was given.
        if (categoryId.isEmpty()) {
            categoryId = preferences.getString("FEED_CATEGORY_ID", "");
        }
        refresh.onRefresh();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showFeeds(List<FeedDataModel> feedDataModels) {
        refreshLayout.setRefreshing(false);
        // Reset on every answer, including a null list.
        preferenceUpdated = false;
        if (feedDataModels != null) {
            // Appends; a null list adds nothing, but the adapter is still notified and the empty
            // view recomputed.
            feedAdapter.items.addAll(feedDataModels);
        }
        feedAdapter.notifyDataSetChanged();
        emptyView.setVisibility(feedAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showFeed(FeedDataModel feedDataModel) {
        feedAdapter.items.add(feedDataModel);
        // After the add, the new post sits at size minus one: with 4 posts before, size becomes 5
        // and index 4 is inserted.
        feedAdapter.notifyItemInserted(feedAdapter.items.size() - 1);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showBaseError(String message) {
        refreshLayout.setRefreshing(false);
        // Rows already shown stay; the empty view appears only if nothing has loaded.
        emptyView.setVisibility(feedAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
