package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TopScorerItem;
import com.appx.core.model.UserRankItem;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.callback.BaseView;
import app.callback.TopScorerView;
import app.callback.UserRankCallback;

/**
 * OMR tests (a question paper as a PDF, answered on an answer sheet): the selected paper, the
 * sheet being filled (kept per paper, so an attempt can resume), the test's state, the
 * submission that the server scores, and the user's rank among its attempts.
 */
public class TestOmrViewModel extends BaseViewModel {
    public static final String SELECTED_TEST_PDF = "SELECTED_TEST_PDF_MODEL";
    public static final String OMR = "TEST_OMR_MODEL";
    public static final String OMR_OF = "TEST_OMR_MODEL_";
    public static final String STATUS = "TEST_OMR_STATUS";

    public TestOmrViewModel(Application application) {
        super(application);
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return load(SELECTED_TEST_PDF, TestPdfModel.class);
    }

    public void setSelectedTestPdfModel(TestPdfModel paper) {
        save(SELECTED_TEST_PDF, paper);
    }

    public TestOmrModel getTestOMRModel() {
        return load(OMR, TestOmrModel.class);
    }

    /** Keeps the sheet, also under its paper's title so that the attempt can resume. */
    public void setTestOMRModel(TestOmrModel sheet) {
        save(OMR, sheet);
        TestPdfModel paper = getSelectedTestPdfModel();
        if (paper != null) {
            save(OMR_OF + paper.getTitle(), sheet);
        }
    }

    public TestOmrModel getTestOmrFromList(TestPdfModel paper) {
        return load(OMR_OF + paper.getTitle(), TestOmrModel.class);
    }

    public TestOmrTestStatus getTestStatus() {
        String status = preferences.getString(STATUS, null);
        return status == null ? null : TestOmrTestStatus.valueOf(status);
    }

    public void setTestStatus(TestOmrTestStatus status) {
        preferences.edit().putString(STATUS, status.name()).apply();
    }

    /** Keeps the answer sheet as the test screen holds it, with the time that is left. */
    public void saveAndNextQuestion(Object activity) {
        TestOmrModel sheet = activity instanceof TestOmrMainActivity ? ((TestOmrMainActivity) activity).omrModel : getTestOMRModel();
        if (sheet != null) {
            if (activity instanceof TestOmrMainActivity && ((TestOmrMainActivity) activity).timerRunning) {
                sheet.setTimeRemaining(String.valueOf(((TestOmrMainActivity) activity).remainingMillis / 1000));
            }
            setTestOMRModel(sheet);
        }
    }

    /** The user's last attempt of the selected OMR test, as the server scored it, for the test screen's result. */
    public void getTestOmrWithUrl(Object activity, boolean resume) {
        TestPdfModel paper = getSelectedTestPdfModel();
        if (paper == null || !(activity instanceof TestOmrMainActivity)) {
            return;
        }
        TestOmrMainActivity screen = (TestOmrMainActivity) activity;
        request(api().getOmrAttempts(params("testId", paper.getId(), "userId", userId())), screen, (List<JsonObject> data) -> {
            if (!empty(screen, data)) {
                screen.showResult(data.get(data.size() - 1));
            }
        });
    }

    /** Sends the marked options (by question number); the server scores them against the test's answer key. */
    public void submitTestByApi(Object activity) {
        saveAndNextQuestion(activity);
        TestOmrModel sheet = getTestOMRModel();
        if (sheet == null) {
            return;
        }
        JsonObject answers = new JsonObject();
        for (Object item : sheet.getTestAttempt()) {
            TestOmrAttemptModel attempt = (TestOmrAttemptModel) item;
            answers.addProperty(String.valueOf(attempt.getQuestionNo()), attempt.getOptionSelected());
        }
        request(api().submitOmrTest(String.valueOf(sheet.getId()), answers.toString()),
                activity instanceof BaseView ? (BaseView) activity : null, data -> {
                    setTestStatus(TestOmrTestStatus.ENDED);
                    preferences.edit().putString("TEST_OMR_RESULT", data.toString()).apply();
                    if (activity instanceof TestOmrMainActivity) {
                        ((TestOmrMainActivity) activity).onTestSubmitted();
                    }
                });
    }

    /** A test's attempts on the server, best first, as its top scorers; none gives the empty state. */
    public void fetchTopScorers(String testId, TopScorerView view) {
        request(api().getOmrAttempts(params("testId", testId)), view, (List<JsonObject> data) -> {
            if (data == null || data.isEmpty()) {
                view.showTopScorersEmpty();
                return;
            }
            List<JsonObject> sorted = new ArrayList<>(data);
            sorted.sort(Comparator.comparingDouble((JsonObject attempt) -> attempt.get("score").getAsDouble()).reversed());
            view.showTopScorers(gson.fromJson(gson.toJsonTree(sorted), new TypeToken<List<TopScorerItem>>() { }.getType()));
        });
    }

    /** The user's rank among the attempts of the test, by score. */
    public void fetchUserRankDetail(String testId, String score, UserRankCallback view) {
        view.onRequestStarted();
        request(api().getOmrAttempts(params("testId", testId)), null, (List<JsonObject> data) -> {
            double mine = Double.parseDouble(score);
            int better = 0;
            for (JsonObject attempt : data) {
                if (attempt.get("score").getAsDouble() > mine) {
                    better++;
                }
            }
            int total = Math.max(data.size(), 1);
            JsonObject rank = new JsonObject();
            rank.addProperty("rank", String.valueOf(better + 1));
            rank.addProperty("total", String.valueOf(total));
            rank.addProperty("percentile", String.valueOf(Math.round(100.0 * (total - better - 1) / total)));
            view.onRequestFinished();
            view.setUserRankDetails(gson.fromJson(rank, UserRankItem.class));
        });
    }
}
