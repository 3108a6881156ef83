package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MyCourseActivity extends DashboardActivity {
    public app.ui2.CourseRequestFragment courseFragment;

    // Shows the opened course's pages in tabs (app.ui2.CourseRequestFragment), each page with the
    // extras the screen was started with ("courseid", "testid", "isPurchased"), in R.id.content,
    // where the course's request form replaces them.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(com.qumfjx.qqfzms.R.id.content);
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        courseFragment = new app.ui2.CourseRequestFragment();
        courseFragment.setArguments(getIntent().getExtras());
        Fragment subjects = new app.ui2.CourseSubjectFragment();
        subjects.setArguments(getIntent().getExtras());
        courseFragment.addTab(getString(com.qumfjx.qqfzms.R.string.subjects), subjects);
        getSupportFragmentManager().beginTransaction().replace(com.qumfjx.qqfzms.R.id.content, courseFragment).commit();
    }
}
