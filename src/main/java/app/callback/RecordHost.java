package app.callback;

import android.content.Intent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AllRecordAdapter;

import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

/**
 * What the rows of AllRecordAdapter ask of the activity that lists them (the course's lessons, its
 * past classes): a test's paper kept on this device (as its series keeps it) opens the test again, a
 * quiz lesson is fetched by its id and attempted on its own screen, a played video becomes the selected record,
 * HLS links come from the server.
 */
public interface RecordHost extends AllRecordAdapter.RecordCallbacks, QuizListener {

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

    /** A test's row (its paper kept on this device) opens the test where it was left, or its result once submitted; else the quiz of the id. */
    @Override
    default void openQuiz(String quizTitleId) {
        TestPaperModel paper = getTestPaper(quizTitleId);
        if (paper != null && paper.getTestTitleModel() != null) {
            TestSeriesViewModel tests = new ViewModelProvider(activity()).get(TestSeriesViewModel.class);
            tests.setTestState(paper.isCompleted() ? 3 : 2);
            tests.openTestScreen(paper.getTestTitleModel());
            return;
        }
        new ViewModelProvider(activity()).get(VideoQuizViewModel.class).fetchQuizByTitleId(this, quizTitleId);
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
