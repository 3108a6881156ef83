package app.ui2;

import app.callback.TestView;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;

/**
 * A list of a test series' tests (TestSeriesFragment3, SubjectiveTestFragment, a quiz series'
 * TestSeriesShareFragment). Of TestView, only the series' contents and a row's subjective test come to it: the
 * rows show their own state and lock, the list pages on scrolling, a row's tap picks and opens its test (whose
 * screen loads its own paper), and the series is the selected one, so the other calls ask nothing of it.
 */
public abstract class TestSeriesListFragment extends BaseFragment implements TestView {

    @Override
    public void showTestLoading() {
        showBaseLoading();
    }

    @Override
    public void setTestTitleState(TestTitleModel testTitleModel, boolean state) {
    }

    @Override
    public void showTestIndex(int index) {
    }

    @Override
    public TestPaperModel loadTestPaper(TestTitleModel testTitleModel) {
        return null;
    }

    @Override
    public void showTestTitle(TestTitleModel testTitleModel) {
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
    }

    @Override
    public void showTestSeriesDetail(TestSeriesModel testSeriesModel) {
    }

    @Override
    public void showQuizDetail(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public void setTestEnabled(boolean enabled) {
    }

    @Override
    public boolean isTestTitleSelected(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public void setTestTitleVisible(TestTitleModel testTitleModel, boolean visible) {
    }
}
