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
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

/**
 * What the rows of AllRecordAdapter ask of the activity that lists them (the course's lessons, its
 * past classes): a quiz's paper kept on this device (as the folder contents keep it), a quiz lesson
 * is fetched by its id and attempted on its own screen, a played video becomes the selected record,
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

    @Override
    default void openQuiz(String quizTitleId) {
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
