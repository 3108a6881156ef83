/*
 * Shows one category's courses split by subcategory. onCreateView builds a PurchaseTabsBinding
 * from four required child views, and every later method reads that binding. onViewCreated gets
 * the activity-scoped CourseViewModel and wires the pager, refresh layout and tabs. If the model
 * has no courses cached, it starts a fetch with this fragment as the CourseListener; otherwise it
 * observes the category's subcategory data at once. showSubCategories then either embeds a single
 * CourseSubCategoryFragment in the frame or fills the pager with one page per subcategory type.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.qumfjx.qqfzms.R;
import app.binding.PurchaseTabsBinding;
import app.callback.CourseListener;
import app.listeners.RefreshErrorHandler;
import app.navigation.FragmentNavigator;
import app.ui.SubCategoryPagerAdapter;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.SubCategoryType;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CategoryCourseFragment extends BaseFragment implements CourseListener {

    /**
     * Set only by the one-argument constructor; after the no-arg constructor it stays null and is
     * passed as null to getCategory and to the child fragment's arguments.
     */
    public String category;

    public void onCourseSelected(CourseModel course) {
    }

    public void showCourses(List<CourseModel> courses) {
    }


    public androidx.fragment.app.FragmentActivity activity;

    /**
     * Index of the only pager page on which pull-to-refresh stays enabled; 0 is the first tab.
     */
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Created in onCreateView; onViewCreated, onCoursesLoaded and showSubCategories all
     * dereference it, so they must run after the view exists.
     */
    public PurchaseTabsBinding binding;

    public CourseViewModel viewModel;

    public CategoryCourseFragment() {
        // Required empty public constructor
    }

    public CategoryCourseFragment(String category) {

        this.category = category;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so no container layout params are applied; the root must be a
        // LinearLayout because it is cast below.
        View view = layoutInflater.inflate(R.layout.fragment_category_course_2, null, false);
        // id of the child view looked up last, reported when it is missing
        int missingId = R.id.fragment_layout;
        // Each view found moves missingId on to the next lookup. For example, with the frame and
        // pager present but swipe_layout absent, the exception names swipe_layout.
        FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_layout);
        if (frame != null) {
            missingId = R.id.subcategory_viewpager;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subcategory_viewpager);
            if (viewPager != null) {
                missingId = R.id.swipe_layout;
                SwipeRefreshLayout refreshLayout =
                        (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.swipe_layout);
                if (refreshLayout != null) {
                    missingId = R.id.test_series_tabs;
                    TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_series_tabs);
                    if (tabs != null) {
                        // A layout whose root is not a LinearLayout fails here with a
                        // ClassCastException, not with the missing-view exception.
                        LinearLayout root = (LinearLayout) view;
                        binding = new PurchaseTabsBinding(root, frame, viewPager, refreshLayout, tabs);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Scoped to the activity, so the course cache is shared with other fragments of the same
        // activity and survives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        new ProgressDialog(getContext());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SwipeRefreshLayout refreshLayout = binding.refreshLayout;
                if (refreshLayout != null) {
                    // Swiping to page 1 disables pull-to-refresh; returning to page 0 enables it
                    // again.
                    refreshLayout.setEnabled(position == DEFAULT_POSITION);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });

        binding.refreshLayout.setOnRefreshListener(new RefreshErrorHandler(this, 2));

        // Tabs mirror the pager's pages; the adapter is only set later in showSubCategories, so
        // until then there are no tabs.
        binding.tabs.setupWithViewPager(binding.viewPager);

        // With an empty cache, the observer is not attached here but in onCoursesLoaded, after the
        // fetch that this fragment is passed to as the listener.
        boolean isNull = AppUtils.isListEmpty(viewModel.getAllCourse());
        if (isNull) {
            showBaseLoading();
            viewModel.fetchAllCourses(this);
            return;
        }

        // The observer is attached only while getActivity() is non-null, and nothing retries it later.
        if (getActivity() != null) {
            viewModel.getCategory(category)
                    .observe(getViewLifecycleOwner(), new CourseSubCategoryObserver(this));
        }
    }

    /**
     * Stops any pull-to-refresh spinner and the base loading view, then observes this category's
     * subcategory data with CourseSubCategoryObserver2.
     */
    public void onCoursesLoaded(List<CourseModel> courseList) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        hideBaseLoading();

        if (getActivity() != null) {
            viewModel.getCategory(category)
                    .observe(getViewLifecycleOwner(),
                            new CourseSubCategoryObserver2(
                                    this));
        }
    }

    public void hideProgress() {

    }

    public void showError() {

    }

    /**
     * Types equal to "all" in any letter case are dropped before counting. For example, [All,
     * Physics] leaves [Physics], so the single-fragment path runs with sub_category "Physics".
     * [All, Physics, Chemistry] or [All] alone takes the pager path.
     */
    public void showSubCategories(CourseSubCategoryResponse courseSubCategoryResponse) {
        List<SubCategoryType> catImages =
                courseSubCategoryResponse.getTypes();
        List<SubCategoryType> newList = new ArrayList<>();
        for (SubCategoryType catImage : catImages) {
            if (!catImage.getType().equalsIgnoreCase("all")) {
                newList.add(catImage);
            }
        }
        activity = getActivity();
        // a single subcategory
        if (!AppUtils.isListEmpty(newList) && newList.size() == 1) {
            // This reduces to isAdded() && activity != null. Otherwise the view is left as it is.
            if (isAdded() && (activity == null ? true : false) != true) {
                // Only the frame is shown and the refresh layout is hidden, so the embedded
                // fragment takes the place of the tabbed view.
                binding.frame.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                Fragment categoryCourseFragment = new CourseSubCategoryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("category", category);
                bundle.putString("sub_category", newList.get(0).getType());
                categoryCourseFragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(requireActivity(), binding.frame.getId(),
                        categoryCourseFragment, "COURSE_CATEGORY");
            }
        } else { // none or several subcategories
            if (isAdded() && (activity == null ? true : false) != true) {
                binding.frame.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // The adapter gets the unfiltered getTypes() list, so an "all" type still gets its
                // own page here. Pages are hosted by the child fragment manager.
                SubCategoryPagerAdapter subCategoryPagerAdapterItem =
                        new SubCategoryPagerAdapter(
                                getChildFragmentManager(), courseSubCategoryResponse.getTypes(),
                                category, Boolean.FALSE);
                binding.viewPager.setAdapter(subCategoryPagerAdapterItem);
            }
        }
    }
}
