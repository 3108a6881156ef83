package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Holds the views that JobsCategoryFragment looks up in the layout it inflates and passes in. */
public final class JobsCategoryBinding {
    public final TextView heading;
    public final ViewPager pager;
    public final TabLayout tabs;

    /** variant: the layout kind the caller built this holder from; the fields do not depend on it. */
    public JobsCategoryBinding(ConstraintLayout rootView, TextView heading, ViewPager pager, TabLayout tabs, int variant) {
        this.heading = heading;
        this.pager = pager;
        this.tabs = tabs;
    }
}
