package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.binding.ActivityFolderCoursesContentsBinding;
import com.appx.core.viewmodel.FolderCourseViewModel;

public class FolderCoursesContentsActivity extends DashboardActivity {
    public ActivityFolderCoursesContentsBinding binding;
    public String courseId;
    public FolderCourseViewModel folderCourseViewModel;
    public FolderCoursesContentsActivity folderCoursesContentsActivity;
    public String folderId;
    public boolean isTestOpened;
    public boolean refreshPending;

    public void loadTests(String arg0, boolean arg1) { }
    public void openTest(String arg0, boolean arg1) { }

    // Shows app.ui2.FolderCourseContentsFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.FolderCourseContentsFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
