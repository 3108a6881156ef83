/*
 * Extends BaseView with the callbacks of a test screen. It shows titles, PDFs and subjective
 * items, a test series, a quiz and subjective detail, an index and a loading state. It also sets,
 * queries and toggles the selection and visibility of single titles.
 */
package app.callback;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;

import java.util.List;

public interface TestView extends BaseView {
    void setTestTitleState(TestTitleModel testTitleModel, boolean state);

    /**
     * Receives the three kinds of content in one call, as three separate lists.
     */
    void showTestContents(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives);

    void showTestIndex(int index);

    /**
     * The only member here that returns a model; the implementer supplies the paper for the given
     * title.
     */
    TestPaperModel loadTestPaper(TestTitleModel testTitleModel);

    void showTestTitle(TestTitleModel testTitleModel);

    void showTestLoading();

    void selectTestTitle(TestTitleModel testTitleModel);

    void showTestSeriesDetail(TestSeriesModel testSeriesModel);

    void showQuizDetail(QuizTestSeriesDataModel quizTestSeriesDataModel);

    /**
     * Applies one flag to the test view as a whole, not to a single title.
     */
    void setTestEnabled(boolean enabled);

    void showSubjectiveDetail(TestSubjectiveModel testSubjectiveModel);

    /**
     * Lets a caller read a title's selection before changing it through selectTestTitle or
     * setTestTitleState.
     */
    boolean isTestTitleSelected(TestTitleModel testTitleModel);

    void setTestTitleVisible(TestTitleModel testTitleModel, boolean visible);
}
