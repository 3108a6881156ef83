package com.appx.core.activity;

import app.callback.FreeClassesView;
import app.listeners.CallbackDispatcher3;
import app.listeners.DashboardActivity;
import app.ui.BaseCallbackView;
import android.os.Bundle;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.appx.core.model.AllTopicYoutubeClassModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.qumfjx.qqfzms.R;
import java.util.List;

/**
 * A free subject's topics ("examid", "subjectid") from the server, a row each (app.ui.BaseCallbackView);
 * a topic opens its classes (FreeCourseRecordActivity); a pull loads them again.
 */
public class FreeCourseTopicActivity extends DashboardActivity implements FreeClassesView {
    public String examId;
    public String subjectId;
    public FreeCoursesViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView topics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        topics = new RecyclerView(this);
        topics.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.addView(topics);
        refreshLayout.setOnRefreshListener(new CallbackDispatcher3(this, 1));
        setContentView(refreshLayout);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        loadTopics();
    }

    public void loadTopics() {
        viewModel.getYoutubeClassTopics(examId, subjectId, this);
    }

    @Override
    public void showTopics(List<AllTopicYoutubeClassModel> list) {
        refreshLayout.setRefreshing(false);
        topics.setAdapter(new BaseCallbackView(this, examId, subjectId, list));
        if (list.isEmpty()) {
            Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showBaseError(String message) {
        refreshLayout.setRefreshing(false);
        super.showBaseError(message);
    }
}
