package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;

public class VideoDoubtPlayerActivity extends DashboardActivity {
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public boolean isLandscape;
    public VideoDoubtUserDataModel videoDoubtUserData;

}
