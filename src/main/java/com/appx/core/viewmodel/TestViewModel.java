package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.model.TestTitleModel;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.BaseView;
import app.callback.TestQuestionView;
import app.callback.TestSectionView;
import app.util.StringUtils;

/**
 * A test being attempted: the selected test, its sections and questions (in the original and the
 * translated language), the answer and time of each question, and the submission that the server
 * scores.
 */
public class TestViewModel extends BaseViewModel {
    public static final String SELECTED_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    public static final String ATTEMPT = "TEST_ATTEMPT_";

    private List<TestQuestionModel> questions = new ArrayList<>();
    private List<TestQuestionModel> translated = new ArrayList<>();
    private final Map<String, String> answers = new HashMap<>();
    private final Map<String, Long> times = new HashMap<>();
    private final Map<String, Integer> states = new HashMap<>();
    private int current;
    private List<TestSectionServerModel> sections = new ArrayList<>();
    private int currentSection;
    private List<String> chosenSections;
    /** The attempt's screen: each move below shows it the question it reaches. */
    private TestQuestionView questionView;

    public TestViewModel(Application application) {
        super(application);
    }

    public TestTitleModel getSelectedTestTitle() {
        return load(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return load(SELECTED_SUBJECTIVE, TestSubjectiveModel.class);
    }

    public int getTestMode() {
        return preferences.getInt(TestSeriesViewModel.TEST_MODE, 1);
    }

    /** Whether the solution belongs to the question. */
    public static boolean matchesSolution(TestQuestionModel question, TestQuestionSolutionModel solution) {
        return solution.getId() != null && solution.getId().equals(question.getQuestionId());
    }

    /** The selected test's sections, then its questions. */
    public void fetchTestSection(BaseView view) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) {
            error(view, "No test selected");
            return;
        }
        if (view instanceof TestQuestionView) {
            questionView = (TestQuestionView) view;
        }
        request(api().getTestSections(params("testId", test.getId())), view, (List<TestSectionServerModel> data) -> {
            sections = data;
            if (chosenSections != null) {
                sections.removeIf(section -> "1".equals(section.getIsOptional()) && !chosenSections.contains(section.getSectionTitle()));
            }
            if (view instanceof TestSectionView) {
                ((TestSectionView) view).showSections(data);
            }
            fetchQuestions(view, test.getId());
        });
    }

    /** The test's questions again, with the answers kept on this device (updateTestAttempt). */
    public void fetchTestSectionResume(Object testModel) {
        TestTitleModel test = getSelectedTestTitle();
        if (test != null) {
            Map<String, String> kept = gson.fromJson(preferences.getString(ATTEMPT + test.getId(), "{}"),
                    new TypeToken<Map<String, String>>() { }.getType());
            answers.putAll(kept);
            fetchQuestions(questionView instanceof BaseView ? (BaseView) questionView : null, test.getId());
        }
    }

    private void fetchQuestions(BaseView view, String testId) {
        request(api().getQuestions(params("testId", testId)), view, (List<JsonObject> data) -> {
            questions = chosen(data);
            translated = new ArrayList<>(questions);
            current = 0;
            // the paper's questions in its second language, one for each, where the server has them
            request(api().getTranslatedQuestions(params("testId", testId)), null, (List<JsonObject> second) -> {
                List<TestQuestionModel> chosen = chosen(second);
                if (chosen.size() == questions.size()) {
                    translated = chosen;
                }
            });
            // Answers and states given before (a resumed attempt, a reload) stay with their questions.
            for (TestQuestionModel question : questions) {
                String answer = answers.get(String.valueOf(question.getQuestionNumber()));
                Integer state = states.get(String.valueOf(question.getQuestionNumber()));
                if (answer != null && question.getTestOptionModelArrayList() != null) {
                    for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                        option.setSelected(answer.equals(String.valueOf(option.getOptionNumber())));
                    }
                }
                question.setState(state != null ? state : answer != null ? 2 : 1);
            }
        });
    }

    /** The questions of the attempt's sections: a section left out before the attempt leaves out its questions. */
    private List<TestQuestionModel> chosen(List<JsonObject> data) {
        List<TestQuestionModel> all = gson.fromJson(gson.toJsonTree(data), new TypeToken<List<TestQuestionModel>>() { }.getType());
        if (chosenSections != null) {
            all.removeIf(question -> question.getSectionId() != null
                    && sections.stream().noneMatch(section -> question.getSectionId().equals(section.getId())));
        }
        return all;
    }

    private TestQuestionModel question(Object questionNumber) {
        for (TestQuestionModel question : questions) {
            if (String.valueOf(question.getQuestionNumber()).equals(String.valueOf(questionNumber))) {
                return question;
            }
        }
        return new TestQuestionModel();
    }

    private void showCurrent() {
        if (questionView != null && !questions.isEmpty()) {
            questionView.showQuestion(questions.get(current), questions, current);
        }
    }

    public List<TestQuestionModel> getOriginalQuestions() {
        return questions;
    }

    public List<TestQuestionModel> getTranslatedQuestions() {
        return translated;
    }

    public void getNextQuestion(Object context) {
        if (current + 1 < questions.size()) {
            current++;
        }
        showCurrent();
    }

    public void getPreviousQuestion(Object context) {
        if (current > 0) {
            current--;
        }
        showCurrent();
    }

    public List<TestSectionServerModel> getTestSections() {
        return sections;
    }

    /** The sections chosen before the attempt (by title): it holds those and the mandatory ones; all when none were handed on. */
    public void setChosenSections(List<String> chosen) {
        chosenSections = chosen;
    }

    /** Whether the section tab at the position has no section behind it. */
    public boolean isCurrentTabDisabled(int position) {
        return position < 0 || position >= sections.size();
    }

    public void setCurrentTestSectionId(int position) {
        currentSection = position;
    }

    public TestSectionServerModel getSelectedTestSection() {
        return currentSection < sections.size() ? sections.get(currentSection) : new TestSectionServerModel();
    }

    /** Moves to the question at the index, when there is one, and returns the current question. */
    public TestQuestionModel getCurrentQuestion(int index) {
        if (index >= 0 && index < questions.size()) {
            current = index;
        }
        showCurrent();
        return questions.isEmpty() ? null : questions.get(current);
    }

    /** The question's answer (an option's number or the typed text); it is answered, unless starred for review. */
    public void updateOptionState(Object questionNumber, String answer) {
        answers.put(String.valueOf(questionNumber), answer);
        TestQuestionModel question = question(questionNumber);
        question.setState(question.getState() == 3 ? 3 : 2);
        states.put(String.valueOf(questionNumber), question.getState());
        updateTestAttempt(null);
    }

    public String getAnswer(Object questionNumber) {
        String answer = answers.get(String.valueOf(questionNumber));
        return answer == null ? "" : answer;
    }

    /** Drops the question's answer: no option selected, unanswered unless starred for review. */
    public void clearQuestionResponse(Object questionNumber, Object context) {
        answers.remove(String.valueOf(questionNumber));
        TestQuestionModel question = question(questionNumber);
        if (question.getTestOptionModelArrayList() != null) {
            for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                option.setSelected(false);
            }
        }
        question.setState(question.getState() == 3 ? 3 : 1);
        states.put(String.valueOf(questionNumber), question.getState());
        updateTestAttempt(null);
        showCurrent();
    }

    /** Whether the answer typed so far stays within the limit (a subjective answer's length). */
    public boolean checkMaxQuestionCount(Object questionNumber) {
        String answer = answers.get(String.valueOf(questionNumber));
        return answer == null || answer.length() < 5000;
    }

    /** A question's state on the answer sheet (answered, marked for review, ...). */
    public void updateQuestionState(Object questionNumber, int state) {
        states.put(String.valueOf(questionNumber), state);
        question(questionNumber).setState(state);
    }

    public int getQuestionState(Object questionNumber) {
        Integer state = states.get(String.valueOf(questionNumber));
        return state == null ? 0 : state;
    }

    public void updateQuestionTimeConsumed(Object questionNumber, long time) {
        times.put(String.valueOf(questionNumber), time);
    }

    /** Keeps the attempt (its answers) on this device until it is submitted. */
    public void updateTestAttempt(Object attempt) {
        TestTitleModel test = getSelectedTestTitle();
        if (test != null) {
            preferences.edit().putString(ATTEMPT + test.getId(), gson.toJson(answers)).apply();
        }
    }

    /** Drops the test's kept attempt (none for a quiz, which keeps its own). */
    public void removeAttempt(Object testModel) {
        TestTitleModel test = (TestTitleModel) testModel;
        if (test != null) {
            preferences.edit().remove(ATTEMPT + test.getId()).apply();
        }
        answers.clear();
    }

    /** Sends the answers (by question id); the server gives the score. */
    public void submitTest(BaseView view) {
        TestTitleModel test = getSelectedTestTitle();
        Map<String, String> byId = new HashMap<>();
        for (TestQuestionModel question : questions) {
            String answer = answers.get(String.valueOf(question.getQuestionNumber()));
            if (answer != null) {
                byId.put(question.getQuestionId(), answer);
            }
        }
        request(api().submitTest(test.getId(), gson.toJson(byId)), view, data -> {
            removeAttempt(test);
            // The test's paper is kept as completed, so its screens offer the result.
            JsonObject paper = new JsonObject();
            paper.add("testTitleModel", gson.toJsonTree(test));
            paper.addProperty("completed", true);
            preferences.edit().putString(TestSeriesViewModel.TEST_PAPER + test.getId(), paper.toString()).apply();
            // a result that the server withholds (showResult other than "1") is not shown
            toast("1".equals(test.getShowResult()) ? "Score: " + data.get("score").getAsString() + " / " + data.get("totalMarks").getAsString()
                    : StringUtils.getString(R.string.show_result_error));
        });
    }

    public void getTestAttempt(Object context, TestTitleModel test, boolean flag) {
        new TestSeriesViewModel(getApplication()).getTestAttempt(context instanceof BaseView ? (BaseView) context : null, test);
    }

    /** The user's result of the subjective test, once the server has one. */
    public void getSubjectiveResult(String testId, BaseView view, Result<TestSubjectiveResultModel> result) {
        request(api().getSubjectiveResults(params("testId", testId, "userId", userId())), view, (List<TestSubjectiveResultModel> data) -> {
            if (!data.isEmpty()) {
                result.accept(data.get(0));
            }
        });
    }

    /** Reports a question (a wrong answer, a typo...) with the user's reason. */
    public void reportQuestion(String questionId, String examTag, String reason) {
        send(api().reportQuestion(params("questionId", questionId, "exam", examTag, "reason", reason, "userId", userId())));
    }
}
