package com.appx.core.activity;

import app.ui2.FolderCourseContentsFragment;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.ActivityFolderCoursesContentsBinding;
import com.appx.core.viewmodel.FolderCourseViewModel;

public class FolderCoursesContentsActivity extends FragmentScreenActivity {
    public ActivityFolderCoursesContentsBinding binding;
    public String courseId;
    public FolderCourseViewModel folderCourseViewModel;
    public FolderCoursesContentsActivity folderCoursesContentsActivity;
    public String folderId;
    public boolean isTestOpened;
    public boolean refreshPending;

    public void loadTests(String testTitleId, boolean start) {
        openTest(testTitleId, start);
    }

    // The contents' test by its title id, through the screen's list, as its own result and
    // re-attempt buttons open it.
    public void openTest(String testTitleId, boolean start) {
        FolderCourseContentsFragment contents = (FolderCourseContentsFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        contents.skipResultDialog = true;
        contents.onFileOpen(testTitleId, start);
    }

    // Shows app.ui2.FolderCourseContentsFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        showWithExtras(new app.ui2.FolderCourseContentsFragment(), savedInstanceState);
    }
}
