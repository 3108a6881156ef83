/*
 * Runs one of three UI actions on target, selected by kind. It either finishes a web view
 * activity, shows a course activity's loading dialog, or attaches the shared pager adapter to a
 * course tabs fragment's view pager and tab layout.
 */
package app.listeners;

import app.ui2.CourseTabsFragment;

import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CourseActivity;

public final class DelayedTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BharatXWebViewActivity bharatXWebViewActivity = (BharatXWebViewActivity) this.target;
                bharatXWebViewActivity.finish();
                return;
            }
            case 1: {
                ((CourseActivity) this.target).loadingDialog.show();
                return;
            }
            default: {
                CourseTabsFragment courseTabsFragment = (CourseTabsFragment) this.target;
                courseTabsFragment.binding.courseViewPager.setAdapter(CourseTabsFragment.pagerAdapter);
                // Keeps all the other pages loaded. For example, 4 pages give a limit of 3, while
                // 0 or 1 page falls back to 1.
                int count = CourseTabsFragment.pagerAdapter.getCount() > 1 ? CourseTabsFragment.pagerAdapter.getCount() - 1 : 1;
                courseTabsFragment.binding.courseViewPager.setOffscreenPageLimit(count);
                // The adapter is set first, so the tabs are built from its pages when they are
                // linked.
                courseTabsFragment.binding.courseTabs.setupWithViewPager(courseTabsFragment.binding.courseViewPager);
                return;
            }
        }
    }

    public DelayedTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
