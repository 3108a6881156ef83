/*
 * Builds the course screen's tabs, where tabTitles gives the order of the pages and fragmentsMap
 * maps each title to its fragment, so a title doubles as a key. onViewCreated adds the my-courses
 * tab when the view model reports one, then Home, and asks the view model to fetch all courses.
 * onMoreLoaded appends the all-courses tab when that list is non-empty and posts two runnables to
 * the main thread, one at once and one after 1000 ms. CourseTabsAdapter reads both collections on
 * each call, so they must agree whenever the pager asks for a page.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import app.binding.FragmentCourseBinding;
import app.callback.CourseListener;
import app.listeners.DelayedCallbackRunnable;
import app.listeners.DelayedTaskRunnable;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseTabsFragment extends BaseFragment implements CourseListener {
    public FragmentCourseBinding binding;
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public androidx.collection.ArrayMap<String, Fragment> fragmentsMap;
    public CourseViewModel courseViewModel;
    /**
     * Static, so the adapter built by a later onViewCreated replaces the one set by any earlier
     * instance.
     */
    public static CourseTabsAdapter pagerAdapter;

    public CourseTabsFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentCourseBinding.inflate(inflater);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        final ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        pagerAdapter = new CourseTabsAdapter(getChildFragmentManager());
        // These two listeners keep the pager and the tab strip in step both ways: swiping selects
        // the tab, and tapping a tab moves the pager.
        binding.courseViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.courseTabs));
        binding.courseTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.courseViewPager));
        showBaseLoading();
        final CourseHomeFragment courseHomeFragment = new CourseHomeFragment(this);
        fragmentsMap = new androidx.collection.ArrayMap<>();
        // Clearing the titles keeps a recreated view from repeating the tabs of an earlier one;
        // the map is built new each time.
        tabTitles.clear();
        if (courseViewModel.isMyCoursePresent()) {
            fragmentsMap.put(AppUtils.getString(R.string.my_courses), new MyCoursesFragment());
            // Index 0 keeps this tab first, ahead of Home.
            tabTitles.add(0, AppUtils.getString(R.string.my_courses));
        }
        fragmentsMap.put("Home", courseHomeFragment);
        tabTitles.add("Home");
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void onFeaturedLoaded(List<CourseModel> featuredItems) {
    }

    @Override
    public void onMoreLoaded(List<CourseModel> moreItems) {
        // An empty or missing list adds no tab, so only the earlier tabs remain.
        if (!AppUtils.isEmptyList(moreItems)) {
            fragmentsMap.put(AppUtils.getString(R.string.all_courses), new CourseListFragment());
            tabTitles.add(AppUtils.getString(R.string.all_courses));
        }
        new Handler(Looper.getMainLooper()).post(new DelayedTaskRunnable(this, 2));
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedCallbackRunnable(this, 3),
                1000);
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void onCourseSelected(CourseModel course) {

    }

    @Override
    public void openMainMenu() {

    }

    public final class CourseTabsAdapter extends FragmentPagerAdapter {

        public CourseTabsAdapter(FragmentManager fm) {
            // Behavior 1 lets only the current page reach the resumed state; the other pages are
            // held at started.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // Example: titles [my courses, Home, all courses] give position 1 the key "Home" and
            // so courseHomeFragment. A title with no map entry makes requireNonNull throw.
            return Objects.requireNonNull(fragmentsMap.getOrDefault(tabTitles.get(position), null));
        }

        @Override
        public int getCount() {
            // The count comes from the titles, not the map, so each added title needs a matching
            // map entry.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
