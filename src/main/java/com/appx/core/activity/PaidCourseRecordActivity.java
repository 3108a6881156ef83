package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.RecordedViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.content.Context;
import com.appx.core.viewmodel.TestViewModel;

/**
 * The lessons (videos, PDFs, quizzes, tests) of a course's subject and topic ("courseid",
 * "subjectid", "topicid" extras), listed by AllRecordAdapter; a pull reloads them.
 */
public class PaidCourseRecordActivity extends DashboardActivity implements app.callback.StudyContentView, app.ui.AllRecordAdapter.RecordCallbacks, app.callback.QuizListener {
    public Context context;
    public String courseId;
    public String folderId;
    public String subjectId;
    public TestViewModel testViewModel;
    public String topicId;
    public RecordedViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(com.appx.core.viewmodel.VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(com.appx.core.viewmodel.VideoQuizViewModel.class);
        context = this;
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        binding = app.binding.RecordedFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.emptyText.setText(getString(com.qumfjx.qqfzms.R.string.please_wait_));
        binding.swipeRefresh.setOnRefreshListener(new app.listeners.CallbackDispatcher4(this, 0));
        viewModel.getAllRecorded(courseId, folderId, subjectId, topicId, this);
    }

    public app.binding.RecordedFragmentBinding binding;
    public com.appx.core.viewmodel.VideoRecordViewModel videoRecordViewModel;
    public com.appx.core.viewmodel.VideoQuizViewModel videoQuizViewModel;

    /** What the server last sent for this screen's lists, and whether a load is running. */
    public java.util.List<com.appx.core.model.MyCourseStudyModel> studies = new java.util.ArrayList<>();
    public java.util.List<com.appx.core.model.AllRecordModel> records = new java.util.ArrayList<>();
    public java.util.List<com.appx.core.model.AllTopicModel> topics = new java.util.ArrayList<>();
    public java.util.List<com.appx.core.model.AllConceptModel> concepts = new java.util.ArrayList<>();
    public boolean isLoading;

    @Override
    public void showMyCourseStudy(java.util.List<com.appx.core.model.MyCourseStudyModel> list) {
        studies = list;
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public void showRecords(java.util.List<com.appx.core.model.AllRecordModel> list) {
        records = list == null ? new java.util.ArrayList<>() : list;
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyText.setText(getString(com.qumfjx.qqfzms.R.string.no_data_available));
        binding.emptyText.setVisibility(records.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        // the adapter locks the lessons that are not free while the course's purchase status is "0"
        binding.recyclerView.setAdapter(new app.ui.AllRecordAdapter(this, records, new android.app.Dialog(this), getIntent().getStringExtra("isPurchased"), null, null, this, false));
    }

    @Override
    public void showBaseError(String message) {
        binding.swipeRefresh.setRefreshing(false);
        binding.errorText.setText(message);
    }

    // What the rows ask of their host: a quiz's paper kept on this device (as the folder contents
    // keep it), a quiz lesson is fetched by its id and attempted on its own screen, a played video
    // becomes the selected record, HLS links come from the server.

    @Override
    public boolean hasQuizAttempt(String quizTitleId) {
        return videoQuizViewModel.isTestPaperPresent(quizTitleId);
    }

    @Override
    public void openQuiz(String quizTitleId) {
        new ViewModelProvider(this).get(com.appx.core.viewmodel.VideoQuizViewModel.class).fetchQuizByTitleId(this, quizTitleId);
    }

    @Override
    public void openVideoQuiz(com.appx.core.model.QuizTitleModel quiz) {
        startActivity(new android.content.Intent(this, VideoQuizAttemptActivity.class).putExtra("quizTitleModel", quiz));
    }

    @Override
    public void setCurrentRecord(com.appx.core.model.AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    /** RecordCallbacks' quiz status: nothing calls it; a quiz's status is kept with its paper. */
    @Override
    public void updateQuizStatus(String quizTitleId, boolean isCompleted) {
    }

    @Override
    public boolean isScreenshotEnabled() {
        return (getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void fetchHlsLinks(String mediaId, app.callback.HlsLinksCallback listener) {
        videoRecordViewModel.getHlsLinks(mediaId, listener, this);
    }

    @Override
    public com.appx.core.model.TestPaperModel getTestPaper(String testTitleId) {
        return videoQuizViewModel.getTestPaperPresent(testTitleId);
    }

    @Override
    public void showTopics(java.util.List<com.appx.core.model.AllTopicModel> list) {
        topics = list;
    }

    @Override
    public void showConcepts(java.util.List<com.appx.core.model.AllConceptModel> list) {
        concepts = list;
    }

    @Override
    public void showRecordsPage(java.util.List<com.appx.core.model.AllRecordModel> list) {
        records.addAll(list);
    }
}
