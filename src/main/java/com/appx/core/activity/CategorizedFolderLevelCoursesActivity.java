package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.FolderCourseFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.binding.ActivityCategorizedFolderLevelCoursesBinding;

public class CategorizedFolderLevelCoursesActivity extends DashboardActivity {
    public ActivityCategorizedFolderLevelCoursesBinding binding;

    // Shows FolderCourseFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new FolderCourseFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
