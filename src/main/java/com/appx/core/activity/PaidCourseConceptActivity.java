package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.ui.ConceptAdapter;
import com.appx.core.viewmodel.RecordedViewModel;

/**
 * The concepts of a course's topic ("courseid", "subjectid", "topicid", "isPurchased" extras),
 * listed by ConceptAdapter; a concept opens its lessons. A pull reloads the concepts
 * (CallbackDispatcher 0).
 */
public class PaidCourseConceptActivity extends DashboardActivity implements app.callback.StudyContentView {
    public String courseId;
    public String subjectId;
    public String topicId;
    public RecordedViewModel viewModel;
    public app.binding.RecordedFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        binding = app.binding.RecordedFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.emptyText.setText(getString(com.qumfjx.qqfzms.R.string.please_wait_));
        app.listeners.CallbackDispatcher refresh = new app.listeners.CallbackDispatcher(this, 0);
        binding.swipeRefresh.setOnRefreshListener(refresh);
        refresh.onRefresh();
    }

    /** What the server last sent for this screen's lists, and whether a load is running. */
    public java.util.List<com.appx.core.model.MyCourseStudyModel> studies = new java.util.ArrayList<>();
    public java.util.List<com.appx.core.model.AllRecordModel> records = new java.util.ArrayList<>();
    public java.util.List<com.appx.core.model.AllTopicModel> topics = new java.util.ArrayList<>();
    public java.util.List<com.appx.core.model.AllConceptModel> concepts = new java.util.ArrayList<>();
    public boolean isLoading;

    @Override
    public void showMyCourseStudy(java.util.List<com.appx.core.model.MyCourseStudyModel> list) {
        studies = list;
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public void showRecords(java.util.List<com.appx.core.model.AllRecordModel> list) {
        records = list;
    }

    @Override
    public void showTopics(java.util.List<com.appx.core.model.AllTopicModel> list) {
        topics = list;
    }

    @Override
    public void showConcepts(java.util.List<com.appx.core.model.AllConceptModel> list) {
        concepts = list == null ? new java.util.ArrayList<>() : list;
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyText.setText(getString(com.qumfjx.qqfzms.R.string.no_data_available));
        binding.emptyText.setVisibility(concepts.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        ConceptAdapter adapter = new ConceptAdapter(this, concepts, courseId, subjectId, null, getTitle().toString());
        adapter.topicId = topicId;
        adapter.isPurchased = getIntent().getStringExtra("isPurchased");
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showBaseError(String message) {
        binding.swipeRefresh.setRefreshing(false);
        binding.errorText.setText(message);
    }

    @Override
    public void showRecordsPage(java.util.List<com.appx.core.model.AllRecordModel> list) {
        records.addAll(list);
    }
}
