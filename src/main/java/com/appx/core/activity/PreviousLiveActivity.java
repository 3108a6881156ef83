package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.ui.AllRecordAdapter;
import com.appx.core.viewmodel.LiveUpcomingViewModel;

public class PreviousLiveActivity extends DashboardActivity {
    public boolean allLoaded;
    public String courseId;
    public String folderId;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public AllRecordAdapter recordAdapter;

    // Shows app.ui2.LiveCourseFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.LiveCourseFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
