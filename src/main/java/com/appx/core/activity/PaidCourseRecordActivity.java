package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import com.appx.core.viewmodel.TestViewModel;

public class PaidCourseRecordActivity extends AppCompatActivity {
    public Context context;
    public String courseId;
    public String folderId;
    public String subjectId;
    public TestViewModel testViewModel;
    public String topicId;
    public Object viewModel;

}
