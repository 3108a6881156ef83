/*
 * A thin host screen with no logic of its own: onCreate runs the base setup, then hands a new
 * fragment and the saved state to FragmentScreenActivity.showWithExtras.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.binding.ActivityCategorizedFolderLevelCoursesBinding;

public class CategorizedFolderLevelCoursesActivity extends FragmentScreenActivity {
    public ActivityCategorizedFolderLevelCoursesBinding binding;

    // Shows app.ui2.FolderCourseFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.FolderCourseFragment(), savedInstanceState);
    }
}
