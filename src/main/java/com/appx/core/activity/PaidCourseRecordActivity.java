package com.appx.core.activity;

import app.listeners.DashboardActivity;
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

}
