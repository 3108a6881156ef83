/*
 * Obtains the CourseLiveDoubtsViewModel when created; isLandscape and videoDoubtUserData are
 * declared but not assigned in this class.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;

public class VideoDoubtPlayerActivity extends DashboardActivity {
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public boolean isLandscape;
    public VideoDoubtUserDataModel videoDoubtUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseLiveDoubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
    }
}
