package app.viewbinding;

import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.common.NoDataBinding;

/**
 * Holds the views that ShortsFragment looks up in its layout and hands to the constructor. The variant
 * number tells which layout filled the fields.
 */
public final class FragmentJobNotificationBinding {
    public final LinearLayout rootView;
    public final NoDataBinding noData;
    public final ViewPager2 pager;
    public final int variant;

    public FragmentJobNotificationBinding(LinearLayout rootView, NoDataBinding noData, ViewPager2 pager, int variant) {
        this.rootView = rootView;
        this.noData = noData;
        this.pager = pager;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
