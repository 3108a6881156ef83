package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;

public class VideoDoubtPlayerActivity extends AppCompatActivity {
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public boolean isLandscape;
    public VideoDoubtUserDataModel videoDoubtUserData;

}
