package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.RecordedViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.content.Context;
import com.appx.core.viewmodel.TestViewModel;

public class PaidCourseRecordActivity extends DashboardActivity {
    public Context context;
    public String courseId;
    public String folderId;
    public String subjectId;
    public TestViewModel testViewModel;
    public String topicId;
    public RecordedViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
    }
}
