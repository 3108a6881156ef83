package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

/**
 * Kind 0: the home screen scrolled to its end loads the next page of instructors, one request at a
 * time (instructorsLoading is cleared when they arrive).
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Object target;
    public final int kind;

    public ScrollChangedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        HomeFragment fragment = (HomeFragment) target;
        NestedScrollView scrollView = (NestedScrollView) fragment.binding.primaryButton;
        View last = scrollView.getChildAt(scrollView.getChildCount() - 1);
        if (last == null || last.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) > 0) {
            return;
        }
        if (!fragment.instructorsLoading) {
            fragment.instructorsLoading = true;
            fragment.dashboardViewModel2.getInstructors(fragment, fragment.instructorAdapter.getItemCount());
        }
    }
}
