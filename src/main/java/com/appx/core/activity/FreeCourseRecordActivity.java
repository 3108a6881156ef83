package com.appx.core.activity;

import app.callback.FreeClassesView;
import app.callback.YoutubeClassView;
import app.binding.ActivityListBinding;
import app.listeners.DashboardActivity;
import app.listeners.MultiEventListener;
import app.ui.AllRecordYoutubeAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.Progressive;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.qumfjx.qqfzms.R;
import java.util.List;

/**
 * The classes of a free subject's topic ("examid", "subjectid", "topicid") from the server, as
 * app.ui.AllRecordYoutubeAdapter's rows (a PDF opens in the viewer, a video in the player picked); a
 * pull loads them again.
 */
public class FreeCourseRecordActivity extends DashboardActivity implements FreeClassesView, YoutubeClassView {
    public String examId;
    public String subjectId;
    public String topicId;
    public FreeCoursesViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView records;

    // A pull: the topic's classes again from the server.
    public void reloadRecords() {
        viewModel.getYoutubeClassRecords(examId, subjectId, topicId, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        ActivityListBinding binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        records = binding.recycler;
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setOnRefreshListener(new MultiEventListener(this, 0));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        reloadRecords();
    }

    @Override
    public void showTopicClasses(List<AllRecordYoutubeClassModel> list) {
        refreshLayout.setRefreshing(false);
        records.setAdapter(new AllRecordYoutubeAdapter(this, list, this));
        if (list.isEmpty()) {
            Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showBaseError(String message) {
        refreshLayout.setRefreshing(false);
        super.showBaseError(message);
    }

    // Nothing on this screen asks for a class's detail.
    @Override
    public void showYoutubeClassDetail(AllRecordYoutubeClassModel youtubeClass, List<Progressive> progressList) {
    }

    /** A class with a download link: the record that the streaming screen, opened next, plays. */
    @Override
    public void openYoutubeRecord(AllRecordModel record) {
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }

    /** A Vimeo class: its page, as the adapter opens a Vimeo event's. */
    @Override
    public void openYoutubeClass(AllRecordYoutubeClassModel youtubeClass) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", youtubeClass.getFile_link())
                .putExtra("is_notification", false).putExtra("rotate", true));
    }
}
