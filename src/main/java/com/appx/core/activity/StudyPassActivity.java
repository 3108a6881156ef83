/*
 * Loads one study pass through CourseViewModel, passing this screen as the StudyPassView that
 * receives it in showStudyPass. showStudyPass fills in the pass name and a two-column grid of its
 * items, and a tapped tile opens SliderCourseActivity.
 */
package com.appx.core.activity;

import app.binding.ActivityStudyPassBinding;
import app.callback.StudyPassView;
import app.listeners.DashboardActivity;
import app.ui.GridAdapter;
import app.util.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import com.appx.core.model.StudyPassContentData;
import com.appx.core.viewmodel.CourseViewModel;

public class StudyPassActivity extends DashboardActivity implements StudyPassView, GridAdapter.OnItemClickListener {
    public ActivityStudyPassBinding binding;

    // The study pass picked on the home (SELECTED_STUDYPASS): its name and the grid of its courses; a course opens its page.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view-model is scoped to this activity, and the id is read from the pass kept in
        // AppUtils at the moment the screen is created.
        new ViewModelProvider(this).get(CourseViewModel.class).fetchStudyPass(this, AppUtils.getStudyPassData().getId());
    }

    @Override
    public void showStudyPass(StudyPassContentData studyPassContentData) {
        binding.studyPassName.setText(studyPassContentData.getName());
        // Each call sets a new layout manager and adapter, so a repeated callback rebuilds the
        // grid from the new items.
        binding.studyPassGrid.setLayoutManager(new GridLayoutManager(this, 2));
        binding.studyPassGrid.setAdapter(new GridAdapter(this, studyPassContentData.getItems()));
    }

    @Override
    public void onItemClick(int position) {
        // The "id" extra is the tapped tile's position as text, not a field of the item: the third
        // tile sends "2".
        startActivity(new Intent(this, SliderCourseActivity.class).putExtra("id", String.valueOf(position)));
    }
}
