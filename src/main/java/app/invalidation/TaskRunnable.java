/*
 * Runs one action per caseId on a single target. The actions are detaching a multi-instance
 * client's observer from its invalidation tracker, showing a dialog, setting activity flags, a
 * no-op on a DASH media source, calling a FirebaseMessaging static helper, and finishing a page
 * load in a paged list. That last step drops the adapter's trailing item, clears the fragment's
 * loading flag and appends up to 15 items from the fragment's full list. Paging assumes the
 * adapter's items mirror the start of recyclerList: subList from the adapter's count throws if
 * that count exceeds the list size.
 */
package app.invalidation;

import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import app.ui.PagedItemAdapter;

import app.ui2.PagedItemFragment;

import androidx.room.MultiInstanceInvalidationClient;

public final class TaskRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
                // Removes the client's own observer from the local tracker; this case makes no
                // call to the service.
                client.getInvalidationTracker().removeObserver(client.getObserver());
                return;
            case 1:
                ((QuizTestSeriesActivity) target).dialog.show();
                return;
            // Cases 2 and 3 only write a boolean on the activity; nothing is redrawn or notified
            // here.
            case 2:
                ((StreamingActivity) target).isPending = false;
                return;
            case 3:
                ((VideoDownloadActivity) target).isReady = true;
                return;
            case 4:
                PagedItemFragment fragment = (PagedItemFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                PagedItemAdapter adapter = fragment.recyclerAdapter;
                // If recyclerAdapter is null, throwUninitializedPropertyAccessException is given the field name and throws.
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Removes index getItemCount() - 1 and then calls notifyItemRemoved with the new count. The index must be
                // valid, or remove throws.
                adapter.items.remove(adapter.getItemCount() - 1);
                adapter.notifyItemRemoved(adapter.getItemCount());
                // isLoading is reset before the next page is appended.
                fragment.isLoading = false;
                PagedItemAdapter currentAdapter = fragment.recyclerAdapter;
                if (currentAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // append the next page of at most 15 items
                int end = currentAdapter.getItemCount() + 15;
                List list = fragment.recyclerList;
                if (list == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // Example with getItemCount() at 30: 100 items in recyclerList give end 45, so items 30 to 44
                // are added. With 40 items the else branch adds 30 to 39. When size equals end,
                // both branches add the same range.
                if (list.size() > end) {
                    PagedItemAdapter pageAdapter = fragment.recyclerAdapter;
                    if (pageAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List allItems = fragment.recyclerList;
                    if (allItems == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    // subList's end is exclusive, so exactly 15 items are added when more than 15
                    // remain beyond the adapter's count.
                    pageAdapter.addItems(allItems.subList(pageAdapter.getItemCount(), end));
                } else {
                    PagedItemAdapter pageAdapter = fragment.recyclerAdapter;
                    if (pageAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List allItems = fragment.recyclerList;
                    if (allItems == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    // start is the count after the trailing removal; if it exceeds the list size,
                    // subList throws IndexOutOfBoundsException.
                    int start = pageAdapter.getItemCount();
                    List fullList = fragment.recyclerList;
                    if (fullList == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    // allItems and fullList read the same field, so this adds from start to the
                    // end of recyclerList; with start equal to the size the range is empty.
                    pageAdapter.addItems(allItems.subList(start, fullList.size()));
                }
                return;
            case 5:
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                // The manifest refresh (processManifest(false)) is private to DashMediaSource, which
                // posts it itself; nothing is left to run here.
                java.util.Objects.requireNonNull(dashMediaSource);
                return;

            // Every caseId above 5 passes the target to the static FirebaseMessaging.a.
            default:
                FirebaseMessaging.a((FirebaseMessaging) target);
                return;
        }
    }

    public TaskRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
