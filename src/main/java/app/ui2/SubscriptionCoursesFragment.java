/*
 * Shows the user's subscription courses in tabs: one tab for all courses, then one per exam
 * category that has subscription courses. onCreateView binds the tab layout, pager and no-data
 * view. onViewCreated attaches a pager adapter, links tabs and pages, shows a progress dialog and
 * requests subscription courses. showCourses fills the adapter's titles, and getItem builds a list
 * fragment per title, so the titles list decides both the number of pages and the category each
 * shows. showError replaces the tabs with the no-data message.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.TabPagerBinding;
import app.callback.CourseListener;
import app.common.NoDataBinding;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SubscriptionCoursesFragment extends BaseFragment implements CourseListener {
    /**
     * titles is the only data source: its size is the page count and each entry after the first is
     * passed to that page's fragment as its category.
     */
    public static final class SubscriptionPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayList<String> titles = new ArrayList<>();

        public SubscriptionPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            // Mode 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page is resumed.
            super(fm, 1);
        }

        // First tab lists all courses, the others one exam category each
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle bun = new Bundle();
            // Every page, including the first, gets course_subscription set to true.
            bun.putBoolean("course_subscription", true);
            if (position == 0) {
                fragment = new CourseListFragment();
                fragment.setArguments(bun);
            } else {
                ArrayList<String> arrayList = titles;
                // The page receives the category title at its own position, so tab order and page
                // contents always match.
                fragment = new CourseListFragment2(arrayList.get(position));
                fragment.setArguments(bun);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Stays 0 until showCourses adds titles, so the pager has no pages before the first
            // result.
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            ArrayList<String> arrayList = titles;
            Object obj = arrayList.get(position);
            return (CharSequence) obj;
        }
    }

    public TabPagerBinding binding;
    public ArrayList<String> categories;
    public CourseViewModel courseViewModel;
    public SubscriptionPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root must be the LinearLayout cast below.
        View view = inflater.inflate(R.layout.fragment_subscription_courses_layout, (ViewGroup) null, false);
        // id tracks the view being looked up so a failed lookup names it in the exception.
        int id = R.id.no_data_layout;
        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (view2 != null) {
            // The included no-data layout is bound through its own binding class.
            NoDataBinding noDataLayout = NoDataBinding.bind(view2);
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new TabPagerBinding(root, noDataLayout, tabLayout, viewPager);
                    return root;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        SubscriptionPagerAdapter subscriptionPagerAdapter = new SubscriptionPagerAdapter(getChildFragmentManager());
        pagerAdapter = subscriptionPagerAdapter;
        binding.viewPager.setAdapter(subscriptionPagerAdapter);
        // The extra listeners keep the selected tab and the shown page in step when either one
        // changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        // The dialog shown here is dismissed in showCourses or showError.
        showProgressDialog();
        courseViewModel.fetchSubscriptionCourses(this, false);
    }

    // Adds a tab for every cached category that has at least one subscription course
    @Override
    public void showCourses(List<CourseModel> courses) {
        // Shows the tabs and pager and hides the no-data view before the titles are added.
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.noDataLayout.getRoot().setVisibility(View.GONE);
        this.categories = new ArrayList<>();
        // The first title is always "All Courses", matching getItem's special case for position 0.
        pagerAdapter.titles.add("All Courses");
        pagerAdapter.notifyDataSetChanged();
        // The categories come from the view model's subscription courses, not from the courses
        // argument. Each is lowercased with Locale.ROOT so "Banking" and "BANKING" match the same
        // cached category.
        for (CourseModel courseModel2 : courseViewModel.getSubscriptionCourses()) {
            ArrayList<String> arrayList = this.categories;
            String examCategory = courseModel2.getExamCategory();
            String lowerCase = examCategory.toLowerCase(Locale.ROOT);
            arrayList.add(lowerCase);
        }
        // Tabs follow the order of the cached categories, and each cached item adds at most one
        // tab no matter how many courses share its category. The tab keeps the cached item's
        // original spelling, not the lowercased one.
        for (CourseCategoryItem courseCategoryItem : courseViewModel.getCourseCategoriesFromCache()) {
            ArrayList<String> arrayList2 = this.categories;
            String examCategory2 = courseCategoryItem.getExamCategory();
            String lowerCase2 = examCategory2.toLowerCase(Locale.ROOT);
            if (arrayList2.contains(lowerCase2)) {
                String item = courseCategoryItem.getExamCategory();
                pagerAdapter.titles.add(item);
                pagerAdapter.notifyDataSetChanged();
            }
        }
        // Once the titles are in, keeps all pages but the current one alive, with a minimum of 1.
        // For example, 5 titles give 4, and 0 or 1 titles give 1.
        int numberOfPages = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        // Large values keep every tab's fragment alive after the first visit, so switching tabs
        // does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(numberOfPages);
        dismissProgressDialog();
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
    }

    public void hideProgress() {
    }

    @Override
    public void showError() {
        // Errors also close the progress dialog that onViewCreated opened and hide both the tabs
        // and the pager.
        dismissProgressDialog();
        binding.viewPager.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        ((TextView) (binding.noDataLayout).noDataText).setText(requireActivity().getResources().getString(R.string.no_sub_courses));
    }

    @Override
    public void onCourseSelected(CourseModel course) {
    }
}
