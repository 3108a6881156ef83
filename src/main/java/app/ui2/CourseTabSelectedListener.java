package app.ui2;

import com.google.android.material.tabs.TabLayout;

import app.binding.FragmentCourseWithSliderBinding;

/**
 * Method b moves the owner's viewPager to the tab's d index. Methods a and c do nothing.
 */
public final class CourseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment owner;

    public CourseTabSelectedListener(final CourseWithSliderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void b(final TabLayout.Tab tab) {
        final FragmentCourseWithSliderBinding binding = owner.binding;
        binding.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void a(final TabLayout.Tab tab) {
    }

    @Override
    public void c(final TabLayout.Tab tab) {

    }
}
