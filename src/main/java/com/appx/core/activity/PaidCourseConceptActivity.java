package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class PaidCourseConceptActivity extends DashboardActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public Object viewModel;

}
