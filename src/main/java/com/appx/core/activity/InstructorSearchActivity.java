package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.content.SharedPreferences;
import app.binding.InstructorSearchBinding;
import com.appx.core.viewmodel.CourseViewModel;

public class InstructorSearchActivity extends DashboardActivity {
    public static int CLASS_INIT;
    public InstructorSearchBinding binding;
    public CourseViewModel courseViewModel;
    public SharedPreferences sharedpreferences;

    public void performSearch() { }
    public void searchInstructors() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }
}
