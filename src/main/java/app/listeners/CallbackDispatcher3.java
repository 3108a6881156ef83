/*
 * Adapts several single-method callback interfaces onto one class, and each callback casts target
 * to the type it expects. An instance must therefore be built with a target that matches the
 * callback it is registered as; a mismatched target throws ClassCastException only when that
 * callback fires. Only onRefresh reads kind, choosing between reloading course topics, reloading
 * class notes, or clearing and refetching a feed.
 */
package app.listeners;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.FeedAdapter;
import app.ui2.ClassNotesFragment;
import app.ui2.FeedFragment;
import app.util.AppUtils;
import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.UploadImageActivity;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import app.callback.ImageLoaderCallback;
import kotlin.jvm.internal.Intrinsics;

// Shared callback: kind selects which refresh handler runs, target is the captured screen or object.
public final class CallbackDispatcher3 implements ImageLoaderCallback, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, AnalyticsEventLogger {
    @Override
    public final void loadImage(ImageView imageView, String str) {
        // For a null or empty URL, Glide is skipped and the ImageView keeps whatever it already
        // shows. Otherwise the image loads through Glide.with on the activity, so the request
        // follows that activity's lifecycle.
        BroadcastActivity broadcastActivity = (BroadcastActivity) this.target;
        Intrinsics.checkNotNullParameter(broadcastActivity, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!AppUtils.isNullOrEmpty(str)) {
            com.bumptech.glide.Glide.with(broadcastActivity).load(str).into(imageView);
        }
    }

    /**
     * The logger is fetched from the proxy on every event, not cached here, so it is whatever the
     * proxy returns at call time.
     */
    @Override
    public final void logEvent(String name, Bundle bundle) {
        ((AnalyticsDeferredProxy) this.target).getAnalyticsEventLogger().logEvent(name, bundle);
    }

    @Override
    public final void onActivityResult(Object obj) {
        UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
        // The result is a Boolean permission grant, and unboxing a null result would throw. A
        // grant does nothing here; only a denial shows the toast.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
        if (!bool.booleanValue()) {
            Toast.makeText(uploadImageActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onRefresh() {
        // Only kinds 1 and 3 have their own branches; every other kind, 0 and 2 included, expects
        // target to be a FeedFragment.
        switch (this.kind) {
            case 1:
                ((FreeCourseTopicActivity) this.target).loadTopics();
                return;
            case 3:
                ClassNotesFragment classNotesFragment = (ClassNotesFragment) this.target;
                classNotesFragment.loadMaterials();
                return;
            default:
                FeedFragment feedFragment = (FeedFragment) this.target;
                FeedAdapter feedAdapter = feedFragment.feedAdapter;
                // The adapter is emptied and redrawn before the fetch, so old posts are not shown
                // while the new ones load.
                feedAdapter.items.clear();
                feedAdapter.notifyDataSetChanged();
                boolean preferenceUpdated = feedFragment.preferenceUpdated;
                // "-1" is sent when no category is set, and the third argument is true in exactly
                // that case. For example, categoryId "" gives ("-1", ..., true) and categoryId "7"
                // gives ("7", ..., false).
                String str = "-1";
                if (preferenceUpdated) {
                    // Only the persisted flag is cleared here; the preferenceUpdated field read
                    // above is left unchanged.
                    feedFragment.preferences.edit().putBoolean("prefernce_updated", false).apply();
                    if (!AppUtils.isNullOrEmpty(feedFragment.categoryId)) {
                        str = feedFragment.categoryId;
                    }
                    feedFragment.feedViewModel.getFeedOnPrefernceChanges(str, feedFragment, AppUtils.isNullOrEmpty(feedFragment.categoryId), 0, feedFragment.feedType);
                    return;
                }
                if (!AppUtils.isNullOrEmpty(feedFragment.categoryId)) {
                    str = feedFragment.categoryId;
                }
                // This takes the same arguments as the preference-change path above, but goes
                // through the regular getFeed request.
                feedFragment.feedViewModel.getFeed(str, feedFragment, AppUtils.isNullOrEmpty(feedFragment.categoryId), 0, feedFragment.feedType);
                return;
        }
    }

    public CallbackDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Read only by onRefresh; the other three callbacks ignore it.
     */
    public final int kind;
    public final Object target;
}
