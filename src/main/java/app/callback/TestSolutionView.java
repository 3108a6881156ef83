package app.callback;

import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionSolutionModel;

import java.util.List;

/**
 * UI contract for views that render test paper solutions.
 */
public interface TestSolutionView extends BaseView {
    /** Shows the paper alongside two solution lists. */
    void showTestSolutions(TestPaperModel paper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> pctSolutions);

    /**
     * Same signature as CloseableView.close, so a class implementing both satisfies both with one
     * method.
     */
    void close();

    void showSolutionsEmpty();
}
