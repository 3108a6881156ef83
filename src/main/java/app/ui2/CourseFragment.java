/*
 * Shows a course's content as swipeable tabs with a tab strip above them. onAttach stores the host
 * context, and onViewCreated reads resources from it and creates the CourseViewModel before it
 * builds the pager adapter, because the adapter's constructor reads both from the outer fragment.
 * The adapter builds its pages in this order: My courses if the user has courses, Doubts if that
 * is also enabled, then All courses, which is always present, then one page for each distinct
 * cached exam category. The tab strip is hidden when there is only one page.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.FragmentCourseBinding;
import app.payment.AppConfig;

public class CourseFragment extends BaseFragment {
    public FragmentCourseBinding binding;
    public boolean showDoubts;
    /**
     * Static, so every instance shares one reference, and each onViewCreated that runs with an
     * activity replaces it.
     */
    public static CoursePagerAdapter pagerAdapter;
    public CourseViewModel courseViewModel;
    public Resources resources;
    public Context hostContext;

    public CourseFragment() {
        // Read once when the fragment is constructed. A config change after that does not add or
        // remove the Doubts tab of this instance.
        this.showDoubts = AppConfig.isDoubtsEnabled();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentCourseBinding.inflate(inflater);
        return this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hostContext is set in onAttach, so this call depends on the fragment being attached.
        // Both resources and courseViewModel must be set before the adapter is constructed on the
        // lines below.
        this.resources = this.hostContext.getResources();
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(ComboViewModel.class);
        if (getActivity() != null) {
            pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
            // Keeps every page except the visible one alive off-screen. For example, 4 pages give
            // a limit of 3. One page gives 1, since a limit below 1 is not allowed. The count is
            // never 0 because All courses is always added.
            int pageLimit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
            this.binding.courseViewPager.setOffscreenPageLimit(pageLimit);
            this.binding.courseTabs.setupWithViewPager(this.binding.courseViewPager);
            // The page listener and the tab listener keep the selected tab and the visible page in
            // step in both directions.
            this.binding.courseViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.courseTabs));
            this.binding.courseTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.courseViewPager));
            this.binding.courseViewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public final void onDetach() {
        this.hostContext = null;
        super.onDetach();
    }

    public final class CoursePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * Maps each tab title to its page fragment. Pages are looked up by title, so titles must
         * be unique.
         */
        public androidx.collection.ArrayMap fragmentsByTitle;
        /**
         * Gives the page order. Position n is titles.get(n), and getItem and getPageTitle both
         * index into it.
         */
        public ArrayList titles;

        public CoursePagerAdapter(FragmentManager fragManager) {
            // Mode 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // resumed.
            super(fragManager, 1);
            int visibility;
            this.fragmentsByTitle = new androidx.collection.ArrayMap();
            this.titles = new ArrayList();
            if (CourseFragment.this.courseViewModel.isMyCoursePresent()) {
                this.fragmentsByTitle.put(CourseFragment.this.resources.getString(R.string.my_courses), new MyCoursesFragment());
                this.titles.add(CourseFragment.this.resources.getString(R.string.my_courses));
            }
            if (CourseFragment.this.showDoubts && CourseFragment.this.courseViewModel.isMyCoursePresent()) {
                this.fragmentsByTitle.put(CourseFragment.this.resources.getString(R.string.doubts), new TelegramFragment());
                this.titles.add(CourseFragment.this.resources.getString(R.string.doubts));
            }
            Fragment courseListFragment = new CourseListFragment();
            // The all-courses list gets this fragment's own arguments, which may be null.
            courseListFragment.setArguments(CourseFragment.this.getArguments());
            this.fragmentsByTitle.put(CourseFragment.this.resources.getString(R.string.all_courses), courseListFragment);
            this.titles.add(CourseFragment.this.resources.getString(R.string.all_courses));
            for (CourseCategoryItem courseCategoryItem : CourseFragment.this.courseViewModel.getCourseCategoriesFromCache()) {
                // Skips the "For All" category in any letter case, and any category whose title is
                // already a tab, including one that equals a localized title added above. The
                // contains check is case-sensitive. For example, cached categories SSC, for all,
                // SSC and Banking add only SSC and Banking.
                if (!courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !this.titles.contains(courseCategoryItem.getExamCategory())) {
                    this.fragmentsByTitle.put(courseCategoryItem.getExamCategory(), new CourseListFragment2(courseCategoryItem.getExamCategory()));
                    this.titles.add(courseCategoryItem.getExamCategory());
                }
            }
            FragmentCourseBinding fragmentCourseBinding = CourseFragment.this.binding;
            // Tabs are hidden when there is only one page
            if (this.fragmentsByTitle.size() < 2) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            fragmentCourseBinding.courseTabs.setVisibility(visibility);
        }

        @Override
        public final Fragment getItem(int position) {
            // Every title was added together with a put of the same key, so the lookup finds a
            // fragment. requireNonNull turns a missing entry into a NullPointerException rather
            // than returning null to the pager.
            Fragment orDefault = (Fragment) this.fragmentsByTitle.getOrDefault(this.titles.get(position), null);
            Objects.requireNonNull(orDefault);
            return orDefault;
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) this.titles.get(position);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Keeps the context for onViewCreated, and onDetach clears it again.
        super.onAttach(context);
        this.hostContext = context;
    }
}
