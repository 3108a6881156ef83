/*
 * Runs one of five deferred actions on target, chosen by kind. The actions check for an app update
 * on the main screen, show the purchase dialog, refresh the stock tracker, notify the courses
 * adapter of an insert, or load the next page of the test series list. The paging action removes
 * the trailing loading row and then appends up to 15 more prepared items from the fragment's full
 * list, clearing the fragment's isLoading flag in between.
 */
package app.listeners;

import app.ui.CommentsAdapter2;
import app.ui.MyCoursesAdapter;
import app.ui2.MyCoursesFragment;
import app.ui2.TestSeriesFragment3;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RunnableTask implements Runnable {
    /**
     * 0 is update check, 1 purchase dialog, 2 stock refresh, 3 course insert notice; any other
     * value runs test series paging.
     */
    public final int kind;
    public final Object target;

    public RunnableTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
                // Does nothing when there is no update manager or the check is turned off;
                // otherwise AppUpdateListener receives the update info.
                if (appUpdateManager != null && mainActivity.isUpdateCheckEnabled) {
                    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(mainActivity));
                    return;
                }
                return;
            case 1:
                ((MyPurchaseActivity) this.target).dialog.show();
                return;
            case 2:
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) this.target;
                Intrinsics.checkNotNullParameter(stockTrackerActivity, "this$0");
                stockTrackerActivity.refreshData();
                return;
            case 3:
                MyCoursesAdapter coursesAdapter = ((MyCoursesFragment) this.target).coursesAdapter;
                // The inserted position passed is the adapter's current item count.
                coursesAdapter.notifyItemInserted(coursesAdapter.getItemCount());
                return;
            default:
                TestSeriesFragment3 testSeriesFragment3 = (TestSeriesFragment3) this.target;
                Intrinsics.checkNotNullParameter(testSeriesFragment3, "this$0");
                CommentsAdapter2 commentsAdapter2 = testSeriesFragment3.recyclerAdapter;
                if (commentsAdapter2 != null) {
                    // Remove the trailing loading item, then append the next page
                    commentsAdapter2.items.remove(commentsAdapter2.getItemCount() - 1);
                    // After the removal, the count equals the removed index: with 11 rows, index
                    // 10 is removed and position 10 is reported.
                    commentsAdapter2.notifyItemRemoved(commentsAdapter2.getItemCount());
                    // Cleared before the next page is added, whether or not any items remain.
                    testSeriesFragment3.isLoading = false;
                    CommentsAdapter2 commentsAdapter22 = testSeriesFragment3.recyclerAdapter;
                    if (commentsAdapter22 != null) {
                        // g is the end index of the next page of 15: with 10 rows shown, g is 25.
                        int g = commentsAdapter22.getItemCount() + 15;
                        List list = testSeriesFragment3.recyclerList;
                        if (list != null) {
                            // With 40 items, rows 10 to 25 are added. With 20, the else path adds
                            // rows 10 to 20. A size of exactly 25 also takes the else path and
                            // adds the same 10 to 25.
                            if (list.size() > g) {
                                CommentsAdapter2 commentsAdapter23 = testSeriesFragment3.recyclerAdapter;
                                if (commentsAdapter23 != null) {
                                    List list2 = testSeriesFragment3.recyclerList;
                                    if (list2 != null) {
                                        // prepareItems converts the raw slice into adapter items
                                        // before they are appended.
                                        commentsAdapter23.addItems(testSeriesFragment3.prepareItems(list2.subList(commentsAdapter23.getItemCount(), g)));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                                throw null;
                            }
                            CommentsAdapter2 commentsAdapter24 = testSeriesFragment3.recyclerAdapter;
                            if (commentsAdapter24 != null) {
                                List list3 = testSeriesFragment3.recyclerList;
                                if (list3 != null) {
                                    int g2 = commentsAdapter24.getItemCount();
                                    List list4 = testSeriesFragment3.recyclerList;
                                    if (list4 != null) {
                                        commentsAdapter24.addItems(testSeriesFragment3.prepareItems(list3.subList(g2, list4.size())));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Reached when the fragment has no adapter yet; this throws instead of paging.
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
        }
    }
}
