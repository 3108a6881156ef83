package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.CourseViewModel;

public class PaidCourseTopicActivity extends DashboardActivity {
    public RecordedViewModel conceptViewModel;
    public String courseId;
    public CourseViewModel courseViewModel;
    public String selectedTopicId;
    public String subjectId;
    public String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conceptViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }
}
