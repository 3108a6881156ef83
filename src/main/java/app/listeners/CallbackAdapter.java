package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.TelegramGroupAdapter;
import app.ui2.CourseListFragment2;
import app.ui2.TelegramFragment2;

import com.appx.core.model.TelegramModel;

/**
 * One object for two callbacks, each casting target to its screen: kind 1 is the pull-to-refresh
 * of the all-courses list (CourseListFragment2), kind 4 the group click of TelegramFragment2's
 * list.
 */
public final class CallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, TelegramGroupAdapter.GroupClickListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        CourseListFragment2 fragment = (CourseListFragment2) this.target;
        // Redraws the courses the view model holds, as the other course refreshes do.
        fragment.onCoursesLoaded(fragment.viewModel.getAllCourse());
    }

    @Override
    public void onItemClick(TelegramModel group) {
        ((TelegramFragment2) this.target).onItemClick(group);
    }
}
