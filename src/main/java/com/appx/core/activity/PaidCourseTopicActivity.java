package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.callback.StudyContentView;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import java.util.ArrayList;
import java.util.List;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.CourseViewModel;

public class PaidCourseTopicActivity extends DashboardActivity implements StudyContentView {
    public RecordedViewModel conceptViewModel;
    public String courseId;
    public CourseViewModel courseViewModel;
    public String selectedTopicId;
    public String subjectId;
    public String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conceptViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    // The lists the view-model hands back, kept for the screen (PurchaseClickListener 5 asks for a topic's concepts).
    public final List<AllTopicModel> topics = new ArrayList<>();
    public final List<AllConceptModel> concepts = new ArrayList<>();
    public final List<AllRecordModel> records = new ArrayList<>();
    public final List<MyCourseStudyModel> studies = new ArrayList<>();
    public boolean loading;

    @Override
    public void showMyCourseStudy(List<MyCourseStudyModel> list) {
        studies.clear();
        studies.addAll(list);
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    @Override
    public void showRecords(List<AllRecordModel> list) {
        records.clear();
        records.addAll(list);
    }

    @Override
    public void showTopics(List<AllTopicModel> list) {
        topics.clear();
        topics.addAll(list);
    }

    @Override
    public void showConcepts(List<AllConceptModel> list) {
        concepts.clear();
        concepts.addAll(list);
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> list) {
        records.addAll(list);
    }
}
