/*
 * Shows a course category as a tabbed pager inside a pull-to-refresh layout, loading data through
 * an activity-scoped CourseViewModel. onCreateView restores categoryId from the arguments, links
 * the pager to the tabs and allows pull-to-refresh only while the first tab is selected.
 * onViewCreated then observes the course list and the category lookup, so it depends on
 * onCreateView having set viewModel and categoryId. A loading indicator shows for a fixed second,
 * independent of load progress.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import app.listeners.DispatchObserver;
import app.listeners.RefreshListener;

public class TeacherCourseFragment extends BaseFragment {

    public static final int DEFAULT_TAB = 0;
    /**
     * Null when the fragment was built with the empty constructor and no arguments were set.
     */
    public String categoryId;

    public ViewPager viewPager;
    public SwipeRefreshLayout swipeRefresh;
    public CourseViewModel viewModel;

    public TeacherCourseFragment() {
    }

    /**
     * When the framework recreates the fragment it uses the empty constructor; categoryId then
     * comes back from the arguments.
     */
    public TeacherCourseFragment(String categoryId) {
        this.categoryId = categoryId;
        Bundle arguments = new Bundle();
        arguments.putString("categoryId", categoryId);
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        if (getArguments() != null) {
            // Falls back to the field's current value when the key is absent, so a value set by
            // the constructor survives.
            categoryId = getArguments().getString("categoryId", categoryId);
        }

        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        swipeRefresh = view.findViewById(R.id.swipe_layout);
        // Activity scope means every fragment requesting CourseViewModel from the same activity
        // gets this same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        showBaseLoading();
        new Handler().postDelayed(() -> hideBaseLoading(), 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (swipeRefresh != null) {
                    // Example: selecting page 2 disables the refresh gesture; returning to page 0
                    // enables it again.
                    swipeRefresh.setEnabled(position == DEFAULT_TAB);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 4));
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new RefreshObserver(this));

        // The result depends on categoryId.
        viewModel.getGDCategory(categoryId).observe(getViewLifecycleOwner(), new DispatchObserver(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
