package com.appx.core.activity;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.content.Context;
import com.appx.core.viewmodel.TestViewModel;

/**
 * The lessons (videos, PDFs, quizzes, tests) of a course's subject and topic ("courseid",
 * "subjectid", "topicid" extras), or of one of its concepts ("conceptid"), listed by
 * AllRecordAdapter; a pull reloads them.
 */
public class PaidCourseRecordActivity extends StudyListActivity implements app.callback.RecordHost {
    public Context context;
    public String folderId;
    public TestViewModel testViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        context = this;
        // a concept's lessons sit in its folder (ConceptAdapter hands its id on)
        folderId = getIntent().getStringExtra("conceptid");
        binding.swipeRefresh.setOnRefreshListener(new app.listeners.CallbackDispatcher4(this, 0));
        viewModel.getAllRecorded(courseId, folderId, subjectId, topicId, this);
    }

    @Override
    public void showRecords(java.util.List<com.appx.core.model.AllRecordModel> list) {
        records = list == null ? new java.util.ArrayList<>() : list;
        listShown(records);
        // the adapter locks the lessons that are not free while the course's purchase status is "0"
        binding.recyclerView.setAdapter(new app.ui.AllRecordAdapter(this, records, new android.app.Dialog(this), getIntent().getStringExtra("isPurchased"), null, null, this, false));
    }
}
