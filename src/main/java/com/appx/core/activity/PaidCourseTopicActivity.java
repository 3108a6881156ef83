package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import app.binding.RecordedFragmentBinding;
import app.callback.ConceptView;
import app.callback.StudyContentView;
import app.listeners.DeferredAction;
import app.ui.TopicAdapter;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import java.util.ArrayList;
import java.util.List;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qumfjx.qqfzms.R;

/**
 * The topics of a course's subject ("courseid", "subjectid", "isPurchased" extras), listed by
 * TopicAdapter; a topic's concepts open as the subject screen opens them for a single topic: one
 * (or none) goes to the topic's lessons, several to the concept screen. A pull reloads the topics.
 */
public class PaidCourseTopicActivity extends DashboardActivity implements StudyContentView, ConceptView, TopicAdapter.TopicListener {
    public RecordedViewModel conceptViewModel;
    public String courseId;
    public CourseViewModel courseViewModel;
    public String selectedTopicId;
    public String subjectId;
    public String testId;
    public String isPurchased;
    public RecordedFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conceptViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        // the topics are asked by testId (DeferredAction 0): the subject's id
        subjectId = testId = getIntent().getStringExtra("subjectid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        binding = RecordedFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // topics share the subjects' row, laid out as the subject list lays it out
        binding.recyclerView.setLayoutManager(app.payment.AppConfig.useLinearSubjectList()
                ? new androidx.recyclerview.widget.LinearLayoutManager(this) : new androidx.recyclerview.widget.GridLayoutManager(this, 3));
        binding.emptyText.setText(getString(R.string.please_wait_));
        DeferredAction refresh = new DeferredAction(this, 0);
        binding.swipeRefresh.setOnRefreshListener(refresh);
        refresh.onRefresh();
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
        if (list != null) {
            topics.addAll(list);
        }
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyText.setText(getString(R.string.no_data_available));
        binding.emptyText.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new TopicAdapter(topics, this));
    }

    /** The chosen topic's concepts (PurchaseClickListener 5): several open the concept screen, else its lessons. */
    @Override
    public void showConcepts(List<AllConceptModel> list) {
        concepts.clear();
        if (list != null) {
            concepts.addAll(list);
        }
        Intent intent = new Intent(this, concepts.size() > 1 ? PaidCourseConceptActivity.class : PaidCourseRecordActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", selectedTopicId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> list) {
        records.addAll(list);
    }

    @Override
    public void showBaseError(String message) {
        binding.swipeRefresh.setRefreshing(false);
        binding.errorText.setText(message);
    }
}
