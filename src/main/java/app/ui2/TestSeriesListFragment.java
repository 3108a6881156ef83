package app.ui2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.TestView;
import app.ui.CommentsAdapter2;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * A list of a test series' tests (TestSeriesFragment3, SubjectiveTestFragment, a quiz series'
 * TestSeriesShareFragment). Of TestView, only the series' contents and a row's subjective test come to it: the
 * rows show their own state and lock, the list pages on scrolling, a row's tap picks and opens its test (whose
 * screen loads its own paper), and the series is the selected one, so the other calls ask nothing of it. The
 * lists of tests share their first page and a finished test's row here; their adapter asks a test's password.
 */
public abstract class TestSeriesListFragment extends BaseFragment implements TestView {
    public static final int PAGE_SIZE = 15;

    public TestSeriesViewModel testSeriesViewModel;
    public RecyclerView listView;

    /**
     * The series' tests in a new adapter on the list, with the series' purchase status (a test that is not free opens
     * once it is bought: "1"), and the first PAGE_SIZE of them (each list adds its own loading row as it pages);
     * Buy shows while the series is not bought.
     */
    public CommentsAdapter2 showTests(List<TestTitleModel> tests, String purchaseStatus) {
        hideBaseLoading();
        CommentsAdapter2 adapter = new CommentsAdapter2(requireContext(), testSeriesViewModel, (CommentsAdapter2.TestListener) this,
                (CommentsAdapter2.StateListener) this, purchaseStatus);
        listView.setAdapter(adapter);
        adapter.addItems(tests.subList(0, Math.min(PAGE_SIZE, tests.size())));
        requireView().findViewById(R.id.buyButton).setVisibility("1".equals(purchaseStatus) ? View.GONE : View.VISIBLE);
        return adapter;
    }

    /** A finished test's row (the series screen offers it in a dialog): its attempt when the server shows its result ("1"), else the message that it is withheld. */
    public void openTest(TestTitleModel test, boolean showResult) {
        testSeriesViewModel.setSelectedTestTitle(test);
        if (showResult && "1".equals(test.getShowResult())) {
            testSeriesViewModel.getTestAttempt(this, test);
        } else if (showResult) {
            Toast.makeText(requireContext(), R.string.show_result_error, Toast.LENGTH_SHORT).show();
        }
    }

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
