package app.viewbinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.common.NoDataBinding;

/**
 * Holds the views that ShortsFragment (a pager) or JobNotificationFragment (a list) looks up in its
 * layout and hands to the constructor. The variant number tells which layout filled the fields.
 */
public final class FragmentJobNotificationBinding {
    public final LinearLayout rootView;
    public final NoDataBinding noData;
    public final ViewPager2 pager;
    public final RecyclerView recycler;
    public final NoDataBinding noDataLayout;
    public final int variant;

    public FragmentJobNotificationBinding(LinearLayout rootView, NoDataBinding noData, ViewPager2 pager, int variant) {
        this.rootView = rootView;
        this.noData = noData;
        this.pager = pager;
        this.recycler = null;
        this.noDataLayout = null;
        this.variant = variant;
    }

    public FragmentJobNotificationBinding(LinearLayout rootView, RecyclerView recycler, NoDataBinding noDataLayout, int variant) {
        this.rootView = rootView;
        this.noData = null;
        this.pager = null;
        this.recycler = recycler;
        this.noDataLayout = noDataLayout;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
