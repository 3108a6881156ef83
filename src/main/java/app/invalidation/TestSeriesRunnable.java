/*
 * Runs one action per caseId on a single target. The actions are firing a query callback, showing
 * the activity's test series fragment, finishing a load-more step on a course list, and reporting
 * a removed item to a featured-list adapter. The load-more step removes the adapter's trailing
 * item and posts a follow-up task to the recycler view. It then clears the loading flag and
 * appends up to 10 courses from the fragment's list, starting at the adapter's count. The cases
 * share no state, and ids must match the target's type or the casts throw.
 */
package app.invalidation;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestSeriesActivity;
import com.qumfjx.qqfzms.R;

import app.listeners.RunnableTask2;

import app.ui.CourseInstallmentScreen;

import app.ui2.CourseHomeFragment;
import app.ui2.CourseListFragment;

public final class TestSeriesRunnable implements Runnable {
    public final int caseId;

    public final Object target;

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                QueryCallbackHolder holder = (QueryCallbackHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.queryCallback.onQuery();
                return;
            case 1:
                TestSeriesActivity activity = (TestSeriesActivity) this.target;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                (activity.transaction = fragmentManager.beginTransaction()).replace(R.id.layout, activity.testSeriesFragment, "TEST_SERIES");
                activity.transaction.commitAllowingStateLoss();
                return;
            case 2:
                CourseListFragment fragment = (CourseListFragment) this.target;
                CourseInstallmentScreen pagingAdapter = fragment.pagingAdapter;
                // Removes index getItemCount() - 1 first. The posted RunnableTask2 runs later on the view's
                // queue, after this method has returned.
                pagingAdapter.items.remove(pagingAdapter.getItemCount() - 1);
                fragment.binding.recyclerView.post(new RunnableTask2(fragment, 1));
                // isLoadingMore is a Boolean object, set here to Boolean.FALSE.
                fragment.isLoadingMore = Boolean.FALSE;
                // append the next page of at most 10 courses
                int end = fragment.pagingAdapter.getItemCount() + 10;
                // Example with getItemCount() at 20: 55 courses give end 30, so courses 20 to 29 are added.
                // With 25 courses the final branch adds 20 to 24.
                if (fragment.courses.size() > end) {
                    app.logging.Logger2.debug("Adding 10 more");
                    CourseInstallmentScreen nextAdapter = fragment.pagingAdapter;
                    // Courses from the adapter's current count up to end, exclusive, so exactly 10
                    // are added.
                    nextAdapter.addItems(fragment.courses.subList(nextAdapter.getItemCount(), end));
                    return;
                }
                // Runs when 10 or fewer courses remain, adding all of them; when the count equals
                // the list size the range is empty.
                app.logging.Logger2.debug("Final add %s", Integer.valueOf(fragment.courses.size()));
                CourseInstallmentScreen lastAdapter = fragment.pagingAdapter;
                lastAdapter.addItems(fragment.courses.subList(lastAdapter.getItemCount(), fragment.courses.size()));
                return;
            default:
                CourseInstallmentScreen featuredAdapter = ((CourseHomeFragment) this.target).featuredAdapter;
                // The position is the current count, one past the last item; if the last item was
                // already removed, that is its old index, so with 6 items left index 6 is
                // reported.
                featuredAdapter.notifyItemRemoved(featuredAdapter.getItemCount());
                return;
        }
    }

    public TestSeriesRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }


}
