package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.PopUpModel;
import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TopScorerItem;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.callback.BaseView;
import app.callback.QuizListener;
import app.callback.QuizRankCallback;

/**
 * Quizzes: their exams, the user's score and rank (the server ranks the scores it holds), the top
 * scorers and the result pop-ups.
 */
public class QuizMainViewModel extends BaseViewModel {
    public static final String QUIZ_RANK = "QUIZ_RANK";

    public QuizMainViewModel(Application application) {
        super(application);
    }

    public void getQuizExams(QuizListener view) {
        request(api().getQuizExams(params()), view, (List<QuizExam> data) -> view.onQuizExamsLoaded(data));
    }

    /** Sends the score; the rank that the server gives is kept under QUIZ_RANK. The rank's progress ends either way. */
    public void getQuizRank(int quizId, String userId, int score, int totalMarks, QuizRankCallback view) {
        view.showRankLoading(true);
        request(api().postQuizScore(params("quizid", String.valueOf(quizId), "userid", userId, "score",
                String.valueOf(score), "total", String.valueOf(totalMarks))),
                null, new Result<JsonObject>() {
                    @Override
                    public void accept(JsonObject data) {
                        view.showRankLoading(false);
                        preferences.edit().putString(QUIZ_RANK, data.toString()).apply();
                        view.showRank(data.get("rank").getAsString() + "/" + data.get("totalUsers").getAsString());
                    }

                    @Override
                    public void failed() {
                        view.showRankLoading(false);
                    }
                });
    }

    /** The quiz's scores, best first; the progress that the top scorers' button showed ends. */
    public void fetchQuizTopScorers(QuizRankCallback view, int quizId) {
        request(api().getQuizScores(params("quizId", String.valueOf(quizId))), null, (List<JsonObject> data) -> {
            view.showRankLoading(false);
            List<JsonObject> sorted = new ArrayList<>(data);
            sorted.sort(Comparator.comparingDouble((JsonObject s) -> s.get("score").getAsDouble()).reversed());
            view.showTopScorers(gson.fromJson(gson.toJsonTree(sorted), new TypeToken<List<TopScorerItem>>() { }.getType()));
        });
    }

    public void getPopups(QuizRankCallback view) {
        request(api().getPopups(params("type", "quiz")), null,
                (List<PopUpModel> data) -> view.showPopup(new ArrayList<>(data)));
    }

    /** The questions of the quiz, each with its answer and marks. */
    public void getQuizQuestions(BaseView view, String quizTitleId, Result<List<QuizQuestionsModel>> result) {
        request(api().getQuizQuestions(params("quizTitleId", quizTitleId)), view, result);
    }

    /** The quizzes of an exam; an empty exam gives all of them. */
    public void getQuizTitles(QuizListener view, String exam) {
        request(api().getQuizTitles(params("exam", exam)), view, (List<QuizTitleModel> data) -> view.onTitlesLoaded(data));
    }
}
