package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Holds the views that OnlyBooksFragment looks up in the layout it inflates and passes in. */
public final class SectionTabsBinding {
    public final FrameLayout fragmentLayout;
    public final LinearLayout mainLayout;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    public SectionTabsBinding(RelativeLayout rootView, FrameLayout fragmentLayout, TabLayout tabs, ViewPager viewPager, LinearLayout mainLayout) {
        this.fragmentLayout = fragmentLayout;
        this.mainLayout = mainLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
