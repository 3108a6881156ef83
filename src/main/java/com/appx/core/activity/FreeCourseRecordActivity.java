package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.RecordedFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class FreeCourseRecordActivity extends DashboardActivity {

    // A pull: the list's classes again from the server, as its own refresh does.
    public void reloadRecords() {
        RecordedFragment records = (RecordedFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        records.recordedViewModel.getFreeContent(records.courseId, records, records.folderCourse);
    }

    // Shows app.ui2.RecordedFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.RecordedFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
