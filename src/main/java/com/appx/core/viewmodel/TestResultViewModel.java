package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestTitleModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.ui2.TestResultFragment;

/**
 * The result of the selected test's attempt.
 */
public class TestResultViewModel extends BaseViewModel {

    public TestResultViewModel(Application application) {
        super(application);
    }

    /** The user's last attempt of the selected test, as the server scored it, for the result screen. */
    public void fetchTestAttemptWithUrl(Object view, boolean refresh) {
        TestTitleModel test = load(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
        if (test == null || !(view instanceof TestResultActivity)) {
            return;
        }
        TestResultActivity screen = (TestResultActivity) view;
        request(api().getTestAttempts(params("testId", test.getId(), "userId", userId())), screen, (List<JsonObject> data) -> {
            if (!empty(screen, data)) {
                screen.showAttempt(data.get(data.size() - 1));
            }
        });
    }

    /**
     * The test's questions, each marked correct, wrong or unattempted by the attempt's answers
     * (a JSON object of the answer given to each question, by the question's id), and their
     * solutions, for the result screen.
     */
    public void fetchAttemptQuestions(TestResultFragment screen, String testId, String answers) {
        JsonObject given = answers == null ? new JsonObject() : gson.fromJson(answers, JsonObject.class);
        request(api().getQuestions(params("testId", testId)), screen, (List<JsonObject> data) ->
                request(api().getQuestionSolutions(params("testId", testId)), screen, (List<TestQuestionSolutionModel> solutions) -> {
                    List<NewTestQuestionCombinedModel> questions = new ArrayList<>();
                    for (JsonObject item : data) {
                        TestQuestionModel question = gson.fromJson(item, TestQuestionModel.class);
                        JsonElement answer = given == null ? null : given.get(question.getQuestionId());
                        AttemptType type = answer == null || answer.getAsString().isEmpty() ? AttemptType.unattempted
                                : answer.getAsString().equalsIgnoreCase(question.getAnswer()) ? AttemptType.correct : AttemptType.wrong;
                        questions.add(new NewTestQuestionCombinedModel(question, null, type));
                    }
                    screen.showQuestions(questions, solutions);
                }));
    }

    public void removeTestAttempt(String testId) {
        preferences.edit().remove(TestViewModel.ATTEMPT + testId).apply();
    }
}
