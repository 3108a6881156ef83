package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.RecordedViewModel;

public class PaidCourseConceptActivity extends DashboardActivity implements app.callback.StudyContentView {
    public String courseId;
    public String subjectId;
    public String topicId;
    public RecordedViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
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
        concepts = list;
    }

    @Override
    public void showRecordsPage(java.util.List<com.appx.core.model.AllRecordModel> list) {
        records.addAll(list);
    }
}
