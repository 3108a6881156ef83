/*
 * Extends BaseView with callbacks for test series as a list or as one item, and quiz series as one
 * model or a list. Loading has separate show and hide calls.
 */
package app.callback;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

public interface QuizSeriesView extends BaseView {
    void showTestSeriesList(List<TestSeriesModel> list);

    void showSeriesItem(TestSeriesModel testSeriesModel);

    void showQuizLoading();

    void hideQuizLoading();

    void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void showQuizSeriesItems(List<QuizTestSeriesDataModel> list);
}
