package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class FreeCourseTopicActivity extends DashboardActivity {

    // No server path returns a free subject's topics (AllTopicYoutubeClassModel), so a pull has nothing to load.
    public void loadTopics() { }
}
