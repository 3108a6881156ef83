/*
 * Shows app.ui2.CourseListFragment through FragmentScreenActivity's showWithExtras and holds the
 * activity's CourseViewModel. A course that needs Aadhaar verification leads from here to
 * AadhaarActivity.
 */
package com.appx.core.activity;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

public class BottomMyCourseActivity extends FragmentScreenActivity {
    public CourseViewModel courseViewModel;

    /**
     * The course is not passed on: AadhaarActivity starts with no extras whatever course asked.
     */
    public void requestAadharVerification(CourseModel arg0) {
        startActivity(new Intent(this, AadhaarActivity.class));
    }

    // Shows app.ui2.CourseListFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showWithExtras(new app.ui2.CourseListFragment(), savedInstanceState);
    }
}
