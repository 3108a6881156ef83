/*
 * Connects a tab strip to CourseWithSliderFragment's course pager; the pager is read from the
 * owner's binding at each selection, so that binding must be set before any tab is selected.
 */
package app.ui2;

import com.google.android.material.tabs.TabLayout;

import app.binding.CourseWithSliderBinding;

/**
 * onTabSelected moves the owner's view pager to the tab's position. The other two do nothing.
 */
public final class CourseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment owner;

    public CourseTabSelectedListener(final CourseWithSliderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        final CourseWithSliderBinding binding = owner.binding;
        // The tab position is used directly as the page index, so tab 2 shows page 2.
        binding.courseTabsViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }
}
