/*
 * Bundles four unrelated callbacks in one class: an overlay reset for the streaming screen, a
 * camera permission result for the doubts screen, a Glide image loader for the admin chat screen,
 * and a pull-to-refresh handler. Each callback casts target to the single type it serves. Only
 * onRefresh branches on kind, picking the test series or the teacher course screen.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.NewStreamingActivity;

import app.ui2.DoubtsFragment;
import app.ui2.TeacherCourseFragment;
import app.ui2.TestSeriesFragment;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callback.ImageLoaderCallback;
import listeners.OverlayListener;
import app.util.AppUtils;

public final class ListenerDispatcher implements ImageLoaderCallback, OverlayListener, SwipeRefreshLayout.OnRefreshListener,
        androidx.activity.result.ActivityResultCallback {
    /**
     * Only onRefresh() reads kind. The other callbacks cast target to their own fixed type, so each
     * instance must be built for the callback it is registered as.
     */
    public final int kind;
    public final Object target;

    public ListenerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onOverlayReset() {
        // Hides the loading view and reveals the content and action views, returning the overlay
        // to its ready state.
        NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
        newStreamingActivity.binding.overlay.loadingView.setVisibility(View.GONE);
        newStreamingActivity.binding.overlay.contentView.setVisibility(View.VISIBLE);
        newStreamingActivity.binding.overlay.actionView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityResult(Object obj) {
        Fragment doubtsFragment = (DoubtsFragment) this.target;
        Boolean granted = (Boolean) obj;
        // A denied permission only shows a toast; a grant does nothing here.
        if (!granted) {
            Toast.makeText(doubtsFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void loadImage(ImageView imageView, String str) {
        AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
        // A null or empty URL leaves the image view unchanged; otherwise Glide caches both the
        // downloaded data and the decoded image on disk.
        if (!AppUtils.isNullOrEmpty(str)) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(adminUserChatActivity).load(str)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }
    }

    @Override
    public final void onRefresh() {
        int i = this.kind;
        // Kind 2 clears the adapter, the stored query and, when search is on, the search box, then
        // fetches test series again, passing 0 and an empty query. Any other kind reloads the
        // teacher courses.
        if (i == 2) {
            TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
            testSeriesFragment.adapter.resetItems();
            testSeriesFragment.searchQuery = "";
            if (AppUtils.isSearchEnabled()) {
                testSeriesFragment.binding.searchInput.setText("");
                testSeriesFragment.binding.clearSearchButton.setVisibility(View.GONE);
            }
            testSeriesFragment.viewModel.fetchAllTestSeries(testSeriesFragment, 0, "");
        } else {
            ((TeacherCourseFragment) this.target).viewModel.getAllGDCourses(true);
        }
    }
}
