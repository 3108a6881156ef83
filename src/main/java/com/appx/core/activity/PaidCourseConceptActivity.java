package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.RecordedViewModel;

public class PaidCourseConceptActivity extends DashboardActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public RecordedViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
    }
}
