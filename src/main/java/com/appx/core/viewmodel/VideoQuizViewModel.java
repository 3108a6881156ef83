/*
 * Looks up a video's quiz or test by its title id and hands the first match to the screen. A test
 * found this way is saved as the selected test title, which TestViewModel later reads. Test papers
 * stored under TestSeriesViewModel.TEST_PAPER plus the title id are read back here, and the live
 * class's quiz and its answers use the same server helpers. Views arrive as Object or BaseView and
 * are narrowed with instanceof, so a screen gets only the callbacks of the interfaces it
 * implements.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.LiveQuizResponseModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;

import java.util.List;

import app.callback.BaseView;
import app.callback.LiveQuizView;
import app.callback.QuizListener;
import app.callback.TestListener;

/**
 * The quiz or test that belongs to a video: fetched by its title id and opened, and the test
 * papers kept on this device.
 */
public class VideoQuizViewModel extends BaseViewModel {

    public VideoQuizViewModel(Application application) {
        super(application);
    }

    public void fetchQuizByTitleId(Object view, String quizTitleId) {
        // A view that is not a BaseView is passed to request and error as null.
        BaseView base = view instanceof BaseView ? (BaseView) view : null;
        request(api().getQuizTitles(params("id", quizTitleId)), base, (List<QuizTitleModel> data) -> {
            // A null or empty list reports an error. Otherwise only the first quiz is opened,
            // through both QuizListener callbacks in turn.
            if (data == null || data.isEmpty()) {
                error(base, "No quiz found");
            } else if (view instanceof QuizListener) {
                ((QuizListener) view).openVideoQuiz(data.get(0));
                ((QuizListener) view).openQuiz(data.get(0));
            }
        });
    }

    public void fetchTestByTitleId(Object view, String testTitleId, boolean start) {
        BaseView base = view instanceof BaseView ? (BaseView) view : null;
        request(api().getTestTitles(params("id", testTitleId)), base, (List<TestTitleModel> data) -> {
            if (data == null || data.isEmpty()) {
                error(base, "No test found");
                return;
            }
            // The test is saved before the listener is called, so the screen it starts finds it
            // through getSelectedTestTitle.
            save(TestSeriesViewModel.SELECTED_TEST_TITLE, data.get(0));
            if (view instanceof TestListener) {
                ((TestListener) view).startTest(data.get(0), start);
                ((TestListener) view).startTest(data.get(0));
            }
        });
    }

    /** Picks the test and opens it. */
    public void setTestTitleClick(BaseView view, TestTitleModel test, String paid, boolean start) {
        save(TestSeriesViewModel.SELECTED_TEST_TITLE, test);
        if (view instanceof TestListener) {
            ((TestListener) view).openTest(test);
        }
    }

    /**
     * Delegates to a new TestSeriesViewModel built on the same Application, which fetches the
     * attempt for the given view.
     */
    public void getTestAttempt(BaseView view, TestTitleModel test, boolean quiz) {
        new TestSeriesViewModel(getApplication()).getTestAttempt(view, test);
    }

    public int getTestMode() {
        return preferences.getInt(TestSeriesViewModel.TEST_MODE, 1);
    }

    /**
     * Returns null when no paper was stored for the id; TestViewModel.submitTest writes this key
     * with the test and a completed flag.
     */
    public TestPaperModel getTestPaperPresent(String testTitleId) {
        String json = preferences.getString(TestSeriesViewModel.TEST_PAPER + testTitleId, null);
        return json == null ? null : gson.fromJson(json, TestPaperModel.class);
    }

    /**
     * Checks only that the key exists, without parsing the stored JSON.
     */
    public boolean isTestPaperPresent(String testTitleId) {
        return preferences.contains(TestSeriesViewModel.TEST_PAPER + testTitleId);
    }

    /** The live class's quiz, or the view's empty state when the server has none of that id. */
    public void getLiveQuiz(LiveQuizView view, String liveQuizId) {
        request(api().getLiveQuizzes(params("id", liveQuizId)), view, (List<LiveQuizResponseModel> data) -> {
            if (data == null || data.isEmpty()) {
                view.showLiveQuizEmpty();
            } else {
                view.showLiveQuizResponse(data.get(0));
            }
        });
    }

    /** Sends the viewer's answer to the question asked during the live class. */
    public void submitAnswer(Object answer, String liveId, String questionId) {
        // The field names here are lower-case (liveid, questionid, userid), and the answer is sent
        // as its String.valueOf text.
        java.util.Map<String, String> fields = params("answer", String.valueOf(answer), "liveid", liveId,
                "questionid", questionId, "userid", userId());
        send(api().postLiveQuizAnswer(fields));
    }
}
