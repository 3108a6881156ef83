/*
 * Runs one action per caseId on a single target; there is no argument field. Depending on the
 * case, it fires a query callback, swaps a new test series fragment into an activity's layout,
 * reports an inserted item to a featured-list adapter, or passes a FirebaseMessaging object to a
 * static helper. Otherwise it tells every player listener that the player is ready. Ids must match
 * the target's type or the casts throw.
 */
package app.invalidation;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import androidx.fragment.app.FragmentManager;

import com.appx.core.activity.TestSeriesActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.qumfjx.qqfzms.R;

import app.ui.CourseInstallmentScreen;

import app.ui2.CourseHomeFragment;
import app.ui2.TestSeriesFragment2;

public final class FragmentRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                QueryCallbackHolder holder = (QueryCallbackHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.queryCallback.onQuery();
                return;
            case 1:
                TestSeriesActivity activity = (TestSeriesActivity) target;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                (activity.transaction = fragmentManager.beginTransaction()).replace(R.id.layout, new TestSeriesFragment2(), "CTET CHAMPION");
                // commitAllowingStateLoss lets the commit proceed even after the activity's state
                // has been saved, with the change possibly lost if the activity is restored.
                activity.transaction.commitAllowingStateLoss();
                return;
            case 2:
                // The item must already be in the adapter, since the position comes from the
                // current count; with 8 items, position 7 is reported.
                CourseInstallmentScreen adapter = ((CourseHomeFragment) target).featuredAdapter;
                // Passes the last index, getItemCount() - 1, to notifyItemInserted.
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                return;
            case 3:
                FirebaseMessaging.b((FirebaseMessaging) target);
                return;
            // Every caseId above 3 reaches this branch.
            default:
                final YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
                // Each listener gets onReady with the same player instance, in list order.
                for (final YouTubePlayerListener listener : player.getListeners()) {
                    listener.onReady(player.getInstance());
                }
                return;
        }
    }

    public FragmentRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
