package app.callback;

import android.content.Intent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AllRecordAdapter;
import app.ui.CommentsAdapter2;
import app.ui.TestSeriesClickListener2;

import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

/**
 * What the rows of AllRecordAdapter ask of the activity that lists them (the course's lessons, its
 * past classes): a test's paper kept on this device (as its series keeps it) opens the test again, a
 * test never started is fetched by its id and opened as its series' row opens it, a quiz lesson is fetched
 * by its id and attempted on its own screen, a played video becomes the selected record, HLS links come from
 * the server.
 */
public interface RecordHost extends AllRecordAdapter.RecordCallbacks, QuizListener, TestListener {

    default FragmentActivity activity() {
        return (FragmentActivity) this;
    }

    @Override
    default boolean hasQuizAttempt(String quizTitleId) {
        return new ViewModelProvider(activity()).get(VideoQuizViewModel.class).isTestPaperPresent(quizTitleId);
    }

    @Override
    default TestPaperModel getTestPaper(String testTitleId) {
        return new ViewModelProvider(activity()).get(VideoQuizViewModel.class).getTestPaperPresent(testTitleId);
    }

    /**
     * A test's row opens the test where it was left (its paper kept on this device), or its result once submitted;
     * a test never started, the server's test of the id (startTest).
     */
    @Override
    default void openTest(String testTitleId, boolean start) {
        TestPaperModel paper = getTestPaper(testTitleId);
        if (paper != null && paper.getTestTitleModel() != null) {
            TestSeriesViewModel tests = new ViewModelProvider(activity()).get(TestSeriesViewModel.class);
            tests.setTestState(paper.isCompleted() ? 3 : 2);
            tests.openTestScreen(paper.getTestTitleModel());
            return;
        }
        new ViewModelProvider(activity()).get(VideoQuizViewModel.class).fetchTestByTitleId(this, testTitleId, start);
    }

    /** A quiz's row: the server's quiz of the id, attempted on its own screen. */
    @Override
    default void openQuiz(String quizTitleId) {
        new ViewModelProvider(activity()).get(VideoQuizViewModel.class).fetchQuizByTitleId(this, quizTitleId);
    }

    /**
     * A lesson's test, as the server has it, opens as its series' row opens it (TestSeriesClickListener2: published,
     * bought with the course, in its time, its password asked first).
     */
    @Override
    default void startTest(TestTitleModel test, boolean start) {
        CommentsAdapter2 tests = new CommentsAdapter2(activity(), new ViewModelProvider(activity()).get(TestSeriesViewModel.class),
                null, null, activity().getIntent().getStringExtra("isPurchased"));
        new TestSeriesClickListener2(tests, test, null).onClick(null);
    }

    @Override
    default void openVideoQuiz(QuizTitleModel quiz) {
        activity().startActivity(new Intent(activity(), VideoQuizAttemptActivity.class).putExtra("quizTitleModel", quiz));
    }

    @Override
    default void setCurrentRecord(AllRecordModel record) {
        new ViewModelProvider(activity()).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }

    /** A quiz's status is kept with its paper; nothing here changes it. */
    @Override
    default void updateQuizStatus(String quizTitleId, boolean isCompleted) {
    }

    @Override
    default boolean isScreenshotEnabled() {
        return (activity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    default void fetchHlsLinks(String mediaId, HlsLinksCallback listener) {
        new ViewModelProvider(activity()).get(VideoRecordViewModel.class).getHlsLinks(mediaId, listener, this);
    }
}
