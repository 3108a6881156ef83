package app.callback;

import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTitleModel;

import java.util.List;

/**
 * Receives quizzes: the exams, their titles, and a video's quiz that a screen opens (under the
 * name each screen uses).
 */
public interface QuizListener extends BaseView {
    default void onQuizExamsLoaded(List<? extends QuizExam> list) {
    }

    default void onTitlesLoaded(List<? extends QuizTitleModel> titles) {
    }

    default void onTitlesRefreshed(List<? extends QuizTitleModel> titles) {
    }

    default void onTitleClicked(QuizTitleModel title) {
    }

    default void onTitleSelected(QuizTitleModel title) {
    }

    default void openVideoQuiz(QuizTitleModel quiz) {
    }

    default void openQuiz(QuizTitleModel quiz) {
    }
}
