package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.CourseViewModel;

public class PaidCourseTopicActivity extends DashboardActivity {
    public RecordedViewModel conceptViewModel;
    public String courseId;
    public CourseViewModel courseViewModel;
    public String selectedTopicId;
    public String subjectId;
    public String testId;

}
