/*
 * Routes swipe-to-refresh gestures to one of three fragments, chosen by an integer tag given at
 * construction, and also acts as a Firebase task continuation. onRefresh casts the stored target
 * according to type: 0 reloads a courses fragment, 1 reloads PDFs, and any other value reloads a
 * test series fragment, either by series or by quiz. then() treats the same target as a fetch
 * response and returns it as an already completed task.
 */
package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements SwipeRefreshLayout.OnRefreshListener, SuccessContinuation {
    // Selects which target a refresh is forwarded to
    public final int type;
    /**
     * Held as Object because its runtime class depends on type, so a mismatched pair fails with
     * ClassCastException at the cast in onRefresh or then.
     */
    public final Object target;

    public ActionDispatcher(Object fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onRefresh() {
        switch (type) {
            case 0:
                ((CoursesFragment) this.target).refreshData();
                return;
            case 1:
                ((MockTestPdfFragment) this.target).loadPdfs();
                return;
            default: {
                // Every type other than 0 or 1 lands here, so the target must be a
                // TestSeriesFragment3.
                TestSeriesFragment3 fragment = (TestSeriesFragment3) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                int quizIdInt = fragment.quizId;
                // A quizId of -1 means no quiz is selected, so titles are fetched for the whole
                // test series instead.
                if (quizIdInt == -1) {
                    TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    TestSeriesModel testSeries = fragment.testSeriesModel;
                    if (testSeries == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String testSeriesIdString = fragment.orderId;
                    // A missing orderId becomes -1, and a non-numeric one throws
                    // NumberFormatException from parseInt; for example "42" gives 42.
                    int testSeriesId = testSeriesIdString != null ? Integer.parseInt(testSeriesIdString) : -1;
                    viewModel.fetchTestTitle(fragment, testSeries, true, testSeriesId);
                } else {
                    TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    String quizId = String.valueOf(quizIdInt);
                    String orderId = fragment.orderId;
                    // In the quiz path a missing orderId is passed on as the string "-1", since
                    // fetchQuizTestTitles takes strings.
                    if (orderId == null) {
                        orderId = "-1";
                    }
                    viewModel.fetchQuizTestTitles(fragment, quizId, orderId);
                }
                return;
            }
        }
    }

    @Override
    public final Task then(Object result) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) this.target;
        ConfigContainer container = (ConfigContainer) result;
        // The stored response, not the incoming result, becomes the value of the returned
        // completed Task, so the next step in the chain receives the response.
        return Tasks.forResult(response);
    }
}
