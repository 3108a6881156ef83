/*
 * One class serving two roles, depending on what owner is. As a swipe-refresh listener, it treats
 * owner as a SubjectiveTestFragment and asks its view model to fetch the test titles again. As a
 * SynchronizationGuard critical section, it treats owner as an EventStore and returns the result
 * of cleanUp. Calling the method whose type does not match owner throws ClassCastException.
 */
package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class TestSeriesRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection {

    public final Object owner;

    public TestSeriesRefreshHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        final SubjectiveTestFragment fragment = (SubjectiveTestFragment) this.owner;
        final TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
        final SubjectiveTestFragment subjectiveTestFragment = fragment;
        final TestSeriesModel model = fragment.testSeriesModel;
        final String index = fragment.selectedIndex;
        // A null selected index is sent as -1; a non-numeric one makes parseInt throw
        // NumberFormatException.
        viewModel.fetchTestTitle(subjectiveTestFragment, model, true, (index != null) ? Integer.parseInt(index) : -1);
    }

    @Override
    public final Object execute() {
        return ((EventStore) this.owner).cleanUp();
    }
}
