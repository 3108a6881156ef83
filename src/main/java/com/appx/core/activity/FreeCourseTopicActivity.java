/*
 * Loads one free subject's topic list from the server and shows it in a pull-to-refresh list.
 * onCreate reads the exam and subject ids from the intent, wires the list and its pull, then calls
 * loadTopics with this activity as the view model's callback. The reply comes back through
 * showTopics, or through showBaseError on failure, and both of them stop the refresh spinner.
 */
package com.appx.core.activity;

import app.binding.SwipeRefreshListBinding;
import app.callback.FreeClassesView;
import app.listeners.CallbackDispatcher3;
import app.listeners.DashboardActivity;
import app.ui.BaseCallbackView;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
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
 * a topic opens its classes (FreeCourseRecordActivity); a pull loads them again. The list, its pull and
 * its empty message are SwipeRefreshListBinding's.
 */
public class FreeCourseTopicActivity extends DashboardActivity implements FreeClassesView {
    public String examId;
    public String subjectId;
    public FreeCoursesViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView topics;
    public SwipeRefreshListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.swipe_refresh_list, null, false);
        // The binding is built by hand from the inflated root, so swipe_refresh_list must contain
        // all four of these ids.
        binding = new SwipeRefreshListBinding(root, root.findViewById(R.id.extra_scroll), root.findViewById(R.id.layout),
                root.findViewById(R.id.swipe_refresh), root.findViewById(R.id.test_recycler));
        topics = binding.testRecycler;
        topics.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setOnRefreshListener(new CallbackDispatcher3(this, 1));
        setContentView(root);
        // The view model must be assigned before loadTopics runs, because loadTopics dereferences
        // it at once.
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        loadTopics();
    }

    public void loadTopics() {
        // Either id may be null if its extra was missing, and it is passed on unchanged.
        viewModel.getYoutubeClassTopics(examId, subjectId, this);
    }

    @Override
    public void showTopics(List<AllTopicYoutubeClassModel> list) {
        refreshLayout.setRefreshing(false);
        // A fresh adapter on each reply, so a pull replaces the rows instead of appending to them.
        topics.setAdapter(new BaseCallbackView(this, examId, subjectId, list));
        // Expects a non-null list. An empty one shows extraScroll, the empty message, and a
        // non-empty one hides it again.
        binding.extraScroll.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBaseError(String message) {
        // Without this, a failed pull would leave the spinner turning.
        refreshLayout.setRefreshing(false);
        super.showBaseError(message);
    }
}
