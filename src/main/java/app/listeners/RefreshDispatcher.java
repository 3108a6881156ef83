/*
 * Serves two callbacks: onOverlayReset always acts on a WebViewPlayerActivity and restores its
 * overlay, while onRefresh uses kind to reload either a MyCoursesFragment or a LiveCourseFragment.
 */
package app.listeners;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.WebViewPlayerActivity;

import app.ui2.LiveCourseFragment;
import app.ui2.MyCoursesFragment;
import listeners.OverlayListener;

public final class RefreshDispatcher implements OverlayListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onOverlayReset() {
        WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
        webViewPlayerActivity.binding.overlay.loadingView.setVisibility(View.GONE);
        webViewPlayerActivity.binding.overlay.contentView.setVisibility(View.VISIBLE);
        webViewPlayerActivity.binding.overlay.actionView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRefresh() {
        int i = this.kind;
        // Kind 1 refetches the user's courses using the fragment's current class and filter; every
        // other kind calls reload on a LiveCourseFragment target.
        if (i == 1) {
            MyCoursesFragment myCoursesFragment = (MyCoursesFragment) this.target;
            myCoursesFragment.courseViewModel.fetchMyCoursesByClass(myCoursesFragment.selectedClass, myCoursesFragment.courseFilter);
            return;
        }
        ((LiveCourseFragment) this.target).reload();
    }
}
