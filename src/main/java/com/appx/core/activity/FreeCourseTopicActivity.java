package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class FreeCourseTopicActivity extends DashboardActivity {

    public void loadTopics() { }
}
