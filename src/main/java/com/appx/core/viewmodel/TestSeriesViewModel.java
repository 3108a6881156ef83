package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Intent;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback.BaseView;
import app.callback.DiscountListView;
import app.callback.QuizSeriesView;
import app.callback.TestView;
import app.util.StringUtils;

/**
 * Test series: the catalogue (paged and searchable), the free, live and purchased ones, quiz
 * series, a series' tests, and the series, test and paper that a screen picks for the next one.
 */
public class TestSeriesViewModel extends BaseViewModel {
    public static final String FREE = "FREE_TEST_SERIES";
    public static final String LIVE = "LIVE_TEST_SERIES";
    public static final String MY = "MY_TEST_SERIES";
    public static final String SELECTED_SERIES = "SELECTED_TEST_SERIES";
    public static final String SELECTED_QUIZ_SERIES = "SELECTED_QUIZ_TEST_SERIES";
    public static final String OFFLINE_SERIES = "OFFLINE_TEST_SERIES";
    public static final String SELECTED_TEST_TITLE = "SELECTED_TEST_TITLE";
    public static final String TEST_MODE = "TEST_MODE";
    public static final String HIDE_SOLUTION = "HIDE_SOLUTION";
    public static final String IS_MY_TEST_SERIES = "IS_MY_TEST_SERIES";
    public static final String TEST_PAPER = "TEST_PAPER_";

    private static final TypeToken<List<TestSeriesModel>> SERIES = new TypeToken<List<TestSeriesModel>>() { };

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    /** Shows a list of series, or the empty state when there is none. */
    private void show(QuizSeriesView view, List<TestSeriesModel> list, String cacheKey) {
        if (cacheKey != null) {
            save(cacheKey, list);
        }
        view.hideQuizLoading();
        if ((list == null || list.isEmpty()) && view instanceof DiscountListView) {
            ((DiscountListView) view).showCoursesEmpty();
        }
        view.showTestSeriesList(list == null ? new ArrayList<>() : list);
    }

    private void fetch(QuizSeriesView view, java.util.Map<String, String> params, String cacheKey, boolean mine) {
        view.showQuizLoading();
        request(mine ? api().getMyTestSeries(params) : api().getTestSeries(params), view,
                (List<TestSeriesModel> data) -> show(view, data, cacheKey));
    }

    /** A page of the catalogue from the given offset, matching the search text. */
    public void fetchAllTestSeries(QuizSeriesView view, int start, String search) {
        fetch(view, params("start", String.valueOf(Math.max(start, 0)), "search", search), null, false);
    }

    public void fetchTestSeriesByCourseID(QuizSeriesView view, String courseId, String subjectId) {
        fetch(view, params("start", "-1", "courseId", courseId, "subjectId", subjectId), null, false);
    }

    public void fetchFreeTestSeries(QuizSeriesView view) {
        fetch(view, params("start", "-1", "isFree", "1"), FREE, false);
    }

    public void fetchLiveTestSeries(QuizSeriesView view) {
        fetch(view, params("start", "-1", "isLive", "1"), LIVE, false);
    }

    public void fetchMyTestSeries(QuizSeriesView view) {
        fetch(view, params("start", "-1", "userid", userId()), MY, true);
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return loadList(FREE, SERIES);
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return loadList(LIVE, SERIES);
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return loadList(MY, SERIES);
    }

    public boolean isMyTestSeriesPresent() {
        return !getMyTestSeries().isEmpty();
    }

    public void fetchQuizTestSeries(QuizSeriesView view) {
        view.showQuizLoading();
        request(api().getQuizTestSeries(params("start", "-1")), view, (List<QuizTestSeriesDataModel> data) -> {
            view.hideQuizLoading();
            if ((data == null || data.isEmpty()) && view instanceof DiscountListView) {
                ((DiscountListView) view).showCoursesEmpty();
            }
            view.showQuizSeriesItems(data == null ? new ArrayList<>() : data);
        });
    }

    /** The tests, PDFs and subjective tests of a series. */
    public void fetchTestTitle(BaseView view, TestSeriesModel series, boolean refresh, int index) {
        fetchTests(view, series.getId());
    }

    public void fetchQuizTestTitles(BaseView view, String quizSeriesId, String orderId) {
        fetchTests(view, quizSeriesId);
    }

    private void fetchTests(BaseView view, String seriesId) {
        request(api().getTestTitles(params("testSeriesId", seriesId, "start", "-1")), view, (List<TestTitleModel> titles) ->
                request(api().getTestPdfs(params("testSeriesId", seriesId)), view, (List<TestPdfModel> pdfs) ->
                        request(api().getSubjectiveTests(params("testSeriesId", seriesId)), view,
                                (List<TestSubjectiveModel> subjectives) -> {
                                    if (view instanceof TestView) {
                                        ((TestView) view).showTestContents(titles, pdfs, subjectives);
                                    } else if (titles.isEmpty()) {
                                        view.showBaseEmpty();
                                    }
                                })));
    }

    /** The series' papers (PDF and OMR tests), for its papers list. */
    public void fetchTestPdfs(app.ui2.RecyclerScreenActivity screen, String seriesId) {
        request(api().getTestPdfs(params("testSeriesId", seriesId)), null, screen::showPapers);
    }

    /** The user's attempt of a test: its score, as the server computed it. */
    public void getTestAttempt(BaseView view, TestTitleModel test) {
        request(api().getTestAttempts(params("testId", test.getId(), "userId", userId())), view, (List<JsonObject> data) -> {
            if (view == null) {
                return;
            }
            if (data == null || data.isEmpty()) {
                view.showBaseEmpty();
            } else {
                JsonObject attempt = data.get(data.size() - 1);
                toast("Score: " + attempt.get("score").getAsString() + " / " + attempt.get("totalMarks").getAsString());
            }
        });
    }

    public int getTestMode() {
        return preferences.getInt(TEST_MODE, 1);
    }

    public void setTestMode(int mode) {
        preferences.edit().putInt(TEST_MODE, mode).apply();
    }

    /** Keeps a test's paper (the test and the answers given) on this device. */
    public void saveTestPaper(TestPaperModel paper) {
        JsonObject json = gson.toJsonTree(paper).getAsJsonObject();
        JsonElement test = json.get("testTitleModel");
        String id = test != null && test.isJsonObject() && test.getAsJsonObject().has("id")
                ? test.getAsJsonObject().get("id").getAsString() : "";
        preferences.edit().putString(TEST_PAPER + id, json.toString()).apply();
    }

    public void setHideSolution(boolean hide) {
        preferences.edit().putBoolean(HIDE_SOLUTION, hide).apply();
    }

    public void setMyTestSeries(boolean mine) {
        preferences.edit().putBoolean(IS_MY_TEST_SERIES, mine).apply();
    }

    public void setOfflineTestSeries(TestSeriesModel series) {
        save(OFFLINE_SERIES, series);
    }

    public void setSelectedTestSeries(TestSeriesModel series) {
        save(SELECTED_SERIES, series);
    }

    /** Selects the series of the given id as the server has it (none for an unknown id), then runs then. */
    public void selectTestSeries(BaseView view, String id, Runnable then) {
        request(api().getTestSeries(params("start", "-1", "id", id)), view, (List<TestSeriesModel> data) -> {
            setSelectedTestSeries(data == null || data.isEmpty() ? null : data.get(0));
            then.run();
        });
    }

    public TestSeriesModel getSelectedTestSeries() {
        return load(SELECTED_SERIES, TestSeriesModel.class);
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel series) {
        save(SELECTED_QUIZ_SERIES, series);
    }

    public void setSelectedTestTitle(TestTitleModel test) {
        save(SELECTED_TEST_TITLE, test);
    }

    /** Whether this device holds an attempt (a test paper) of the test. */
    public boolean isTestAttemptPresent(TestTitleModel test) {
        return preferences.contains(TEST_PAPER + test.getId());
    }

    public TestPaperModel getAttempt(TestTitleModel test) {
        String json = preferences.getString(TEST_PAPER + test.getId(), null);
        return json == null ? null : gson.fromJson(json, TestPaperModel.class);
    }

    /** How the test screen opens the test: 1 new, 2 resumed, 3 its result (the test mode that the screens read). */
    public void setTestState(int state) {
        setTestMode(state);
    }

    public int getTestState() {
        return getTestMode();
    }

    /** Starts a new attempt of the test: an empty paper, then the test screen. */
    public void startTest(TestTitleModel test, boolean resume) {
        saveTestPaper(new TestPaperModel(test, new ArrayList<>()));
        setTestState(resume ? 2 : 1);
        openTestScreen(test);
    }

    /** Picks the test and opens the test screen on it, or its result screen in test mode 3 where the server shows it ("1"). */
    public void openTestScreen(TestTitleModel test) {
        setSelectedTestTitle(test);
        if (getTestMode() == 3 && !"1".equals(test.getShowResult())) {
            toast(StringUtils.getString(R.string.show_result_error));
            return;
        }
        String screen = getTestMode() == 3 ? "com.appx.core.activity.TestResultActivity" : "com.appx.core.activity.TestActivity";
        Intent intent = new Intent().setClassName(getApplication(), screen)
                .putExtra("testId", test.getId())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    /** Sends a candidate's offline test entry, for the selected series. */
    public void postOfflineTestData(com.appx.core.model.OfflineTestDataModel entry, BaseView view) {
        TestSeriesModel series = getSelectedTestSeries();
        if (series != null) {
            entry.setTestSeriesId(series.getId());
        }
        Map<String, String> fields = gson.fromJson(gson.toJson(entry),
                new com.google.gson.reflect.TypeToken<Map<String, String>>() { }.getType());
        fields.put("userid", userId());
        request(api().postOfflineTestData(fields), view, data -> toast("Registered for the offline test"));
    }
}
