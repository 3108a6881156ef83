package com.appx.core.activity;

import app.callback.StudyPassView;
import app.listeners.DashboardActivity;
import app.ui.GridAdapter;
import app.util.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.StudyPassContentData;
import com.appx.core.viewmodel.CourseViewModel;
import com.qumfjx.qqfzms.R;

public class StudyPassActivity extends DashboardActivity implements StudyPassView, GridAdapter.OnItemClickListener {

    // The study pass picked on the home (SELECTED_STUDYPASS): its name and the grid of its courses; a course opens its page.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_pass);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchStudyPass(this, AppUtils.getStudyPassData().getId());
    }

    @Override
    public void showStudyPass(StudyPassContentData studyPassContentData) {
        ((TextView) findViewById(R.id.study_pass_name)).setText(studyPassContentData.getName());
        RecyclerView grid = findViewById(R.id.study_pass_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.setAdapter(new GridAdapter(this, studyPassContentData.getItems()));
    }

    @Override
    public void onItemClick(int position) {
        startActivity(new Intent(this, SliderCourseActivity.class).putExtra("id", String.valueOf(position)));
    }
}
