package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import app.binding.RecordedFragmentBinding;
import app.callback.DownloadController;
import app.callback.LiveVideoView2;
import app.callback.RecordHost;
import app.callback.UpcomingView;
import app.listeners.DeferredAction;
import app.ui.AllRecordAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.qumfjx.qqfzms.R;
import java.util.ArrayList;
import java.util.List;

/**
 * A course's past live classes ("courseid", "isPurchased", "isFolderCourse" extras; the Live tab's
 * View more, ViewClickHandler 12): the server's past classes (getPreviousLiveVideos) through
 * AllRecordAdapter, which locks those that are not free while the course is not bought. A pull
 * reloads them (DeferredAction 1).
 */
public class PreviousLiveActivity extends DashboardActivity implements UpcomingView, RecordHost, DownloadController {
    public boolean allLoaded;
    public String courseId;
    public String folderId;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public AllRecordAdapter recordAdapter;
    public RecordedFragmentBinding binding;
    public boolean isFolderCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        binding = RecordedFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.emptyText.setText(getString(R.string.please_wait_));
        isFolderCourse = getIntent().getBooleanExtra("isFolderCourse", false);
        recordAdapter = new AllRecordAdapter(this, new ArrayList<>(), new Dialog(this), getIntent().getStringExtra("isPurchased"),
                this, null, this, isFolderCourse);
        binding.recyclerView.setAdapter(recordAdapter);
        DeferredAction refresh = new DeferredAction(this, 1);
        binding.swipeRefresh.setOnRefreshListener(refresh);
        refresh.onRefresh();
    }

    @Override
    public void setUpcomingLoading(boolean isLoading) {
        binding.swipeRefresh.setRefreshing(isLoading);
    }

    @Override
    public void showUpcomingRecords(List<AllRecordModel> list) {
        binding.swipeRefresh.setRefreshing(false);
        if (list != null) {
            recordAdapter.records.addAll(list);
        }
        recordAdapter.notifyDataSetChanged();
        allLoaded = true;
        binding.emptyText.setText(getString(R.string.no_data_available));
        binding.emptyText.setVisibility(recordAdapter.records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // Only the Live tab shows a class to come; this screen lists the past ones.
    @Override
    public void showUpcomingItem(UpcomingLiveModel upcomingLiveModel) {
    }

    @Override
    public void showBaseError(String message) {
        binding.swipeRefresh.setRefreshing(false);
        binding.errorText.setText(message);
    }

    // A tapped class's details come from the server; the rest of what the rows ask of their host
    // is the course's lessons' answer (RecordHost).

    @Override
    public void fetchVideoDetails(LiveVideoView2 view, String courseId, String ytFlag, String videoId) {
        new ViewModelProvider(this).get(VideoRecordViewModel.class).getVideoDetailsById(view, courseId, ytFlag, videoId, isFolderCourse);
    }
}
