package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecordedFragmentBinding;
import app.callback.StudyContentView;
import app.listeners.DashboardActivity;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of a course's study contents below a subject's topic ("courseid", "subjectid", "topicid"
 * extras): its concepts or its lessons, with "please wait" until the server answers; a pull reloads
 * them. Each screen shows its own list; the others the server sends are kept.
 */
public abstract class StudyListActivity extends DashboardActivity implements StudyContentView {
    public String courseId;
    public String subjectId;
    public String topicId;
    public RecordedViewModel viewModel;
    public RecordedFragmentBinding binding;

    /** What the server last sent for this screen's lists, and whether a load is running. */
    public List<MyCourseStudyModel> studies = new ArrayList<>();
    public List<AllRecordModel> records = new ArrayList<>();
    public List<AllTopicModel> topics = new ArrayList<>();
    public List<AllConceptModel> concepts = new ArrayList<>();
    public boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        binding = RecordedFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.emptyText.setText(getString(R.string.please_wait_));
    }

    /** The list came: no more refreshing, and the empty text when it holds nothing. */
    protected void listShown(List<?> list) {
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyText.setText(getString(R.string.no_data_available));
        binding.emptyText.setVisibility(list.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showMyCourseStudy(List<MyCourseStudyModel> list) {
        studies = list;
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public void showRecords(List<AllRecordModel> list) {
        records = list;
    }

    @Override
    public void showTopics(List<AllTopicModel> list) {
        topics = list;
    }

    @Override
    public void showConcepts(List<AllConceptModel> list) {
        concepts = list;
    }

    @Override
    public void showBaseError(String message) {
        binding.swipeRefresh.setRefreshing(false);
        binding.errorText.setText(message);
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> list) {
        records.addAll(list);
    }
}
