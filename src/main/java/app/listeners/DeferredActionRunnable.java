/*
 * Defers one of several UI actions until this Runnable is executed, with the type code picking the
 * action and the target it acts on. Code 0 shows an activity dialog, code 1 refreshes a list
 * adapter, and code 2 pages in featured courses on a home fragment. Any other code tells every
 * registered YouTube player listener that the player is ready.
 */
package app.listeners;

import com.appx.core.activity.TestSeriesActivity;

import java.util.Iterator;

import app.invalidation.TestSeriesRunnable;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import app.ui.CourseInstallmentScreen;
import app.ui2.CourseHomeFragment;
import app.ui2.CourseListFragment;
import app.logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable implements Runnable {
    // Selects which action this instance runs
    public final int type;
    public final Object target;

    public DeferredActionRunnable(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((TestSeriesActivity) this.target).dialog.show();
                return;
            case 1:
                CourseInstallmentScreen pagingAdapter = ((CourseListFragment) this.target).pagingAdapter;
                // Assumes the new row is already the adapter's last item, so its index is the
                // count minus one.
                pagingAdapter.notifyItemInserted(pagingAdapter.getItemCount() - 1);
                return;
            case 2:
                CourseHomeFragment courseHomeFragment = (CourseHomeFragment) this.target;
                courseHomeFragment.binding.recycler2.post(new TestSeriesRunnable(courseHomeFragment, 3));
                // The flag is reset on every run of this branch, whichever of the two add paths
                // follows.
                courseHomeFragment.loadingMore = Boolean.FALSE;
                // Pages ten at a time. With 25 featured courses and 10 shown, end is 20, so rows
                // 10 to 19 are added. On the next run end is 30, which is not below 25, so the
                // final rows 20 to 24 are added.
                int end = courseHomeFragment.featuredAdapter.getItemCount() + 10;
                if (courseHomeFragment.featuredCourses.size() > end) {
                    AppLogger.Logger2.debug("Adding 10 more");
                    CourseInstallmentScreen featuredAdapter = courseHomeFragment.featuredAdapter;
                    featuredAdapter.addItems(courseHomeFragment.featuredCourses.subList(featuredAdapter.getItemCount(), end));
                    return;
                }
                AppLogger.Logger2.debug("Final add %s", Integer.valueOf(courseHomeFragment.featuredCourses.size()));
                CourseInstallmentScreen remainingAdapter = courseHomeFragment.featuredAdapter;
                remainingAdapter.addItems(courseHomeFragment.featuredCourses.subList(remainingAdapter.getItemCount(), courseHomeFragment.featuredCourses.size()));
                return;
            default:
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks bridge = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) this.target;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Iterator<YouTubePlayerListener> it = bridge.getListeners().iterator();
                while (it.hasNext()) {
                    // Each listener receives the same player instance from the bridge.
                    it.next().onReady(bridge.getInstance());
                }
                return;
        }
    }
}
