package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class FreeCourseTopicActivity extends AppCompatActivity {

    public void loadTopics() { }
}
