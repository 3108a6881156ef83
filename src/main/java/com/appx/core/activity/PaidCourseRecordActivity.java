package com.appx.core.activity;

import app.listeners.DashboardActivity;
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
    public Object viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
    }
}
