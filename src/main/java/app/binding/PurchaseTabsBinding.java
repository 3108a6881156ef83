/*
 * Holds a frame, a tab strip, a view pager and a swipe-refresh layout, all found by the caller.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PurchaseTabsBinding {
    public final FrameLayout frame;
    public final ViewPager viewPager;

    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabs;

    /**
     * Each reference is stored as passed, with no null checks. tabs takes the last argument.
     */
    public PurchaseTabsBinding(LinearLayout linearLayout, FrameLayout frameLayout, ViewPager viewPager, SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
        frame = frameLayout;
        this.viewPager = viewPager;
        this.refreshLayout = refreshLayout;
        tabs = tabLayout;
    }

}
