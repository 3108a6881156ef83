package app.ui2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps CourseWithSliderFragment's tabs on the page shown: a swipe to a page selects its tab, as
 * CourseTabSelectedListener moves the pages with the tabs.
 */
public final class CoursePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment owner;

    public CoursePageChangeListener(CourseWithSliderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabs = owner.binding.courseTabs;
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
