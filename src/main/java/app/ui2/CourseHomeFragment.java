/*
 * Shows a course home screen with two lists read from a CourseViewModel: a vertical list of
 * featured courses and a three-column grid of exam categories. onCreateView binds the layout views
 * into a RecyclerPairBinding, and onViewCreated must run after it because it reads that binding.
 * Featured courses are those whose featured flag is "1"; at most ten go to the adapter at first,
 * and a scroll listener posts further loading steps when the list reaches its bottom. Categories
 * come from a "filter" argument when one is given, and otherwise only categories that have courses
 * are shown.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.RecyclerPairBinding;
import app.callback.CourseListener;
import app.invalidation.FragmentRunnable;
import app.listeners.DeferredActionRunnable;
import app.listeners.RecyclerLayoutUtil;
import app.ui.CourseInstallmentScreen;
import app.ui.ExamCategoryAdapter;
import app.util.AppUtils;

/**
 * Acts as both the course listener and the exam category listener, so the featured adapter
 * receives this fragment twice and the category adapter once.
 */
public class CourseHomeFragment extends BaseFragment implements CourseListener, ExamCategoryAdapter.ExamCategoryListener {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public Context fragmentContext;
    public ArrayList<CourseModel> featuredCourses;
    public RecyclerPairBinding binding;
    public CourseViewModel courseViewModel;
    /**
     * Handed to the featured adapter; onViewCreated replaces it with a fresh list before building
     * that adapter.
     */
    public ArrayList<CourseModel> selectedCourses = new ArrayList<>();
    public CourseInstallmentScreen featuredAdapter;
    /**
     * Final and reused, so onViewCreated clears it before refilling; otherwise recreating the view
     * would duplicate categories.
     */
    public final ArrayList<CourseCategoryItem> categories = new ArrayList<>();
    /**
     * Empty by default and replaced by the "filter" argument when arguments exist.
     */
    public String filter = "";
    public CourseTabsFragment callback;
    /**
     * Set once more loading is posted, so later scroll events do not post again while it stays
     * true.
     */
    public Boolean loadingMore = false;

    /**
     * Keeps the tabs fragment passed in; the no-argument constructor leaves it null.
     */
    public CourseHomeFragment(CourseTabsFragment callback) {
        this.callback = callback;
    }

    public CourseHomeFragment() {

    }

    @Override
    public void onCourseSelected(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_home_fragment_layout, null, false);
        // Bind the layout's views, reporting the first one that is missing
        int missingId = R.id.examCategoryRecycler;
        RecyclerView examCategoryRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.examCategoryRecycler);
        if (examCategoryRecycler != null) {
            missingId = R.id.examCategoryText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.examCategoryText) != null) {
                missingId = R.id.featuredVideosRecycler;
                RecyclerView featuredVideosRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.featuredVideosRecycler);
                if (featuredVideosRecycler != null) {
                    missingId = R.id.featuredVideosText;
                    TextView featuredVideosText = (TextView) ViewBindings.findChildViewById(view, R.id.featuredVideosText);
                    if (featuredVideosText != null) {
                        missingId = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            missingId = R.id.tap_to_retry;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tap_to_retry) != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                // The examCategoryText and tap_to_retry views are only checked for
                                // presence and are not kept in the binding.
                                binding = new RecyclerPairBinding(root, examCategoryRecycler, featuredVideosRecycler, featuredVideosText, noNetworkLayout);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the last lookup tried, which is the first one that returned
        // null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model lives as long as the fragment rather than its
        // activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        try {
            // getArguments() returns null when no arguments were set, and the resulting exception
            // is swallowed by the catch below.
            filter = getArguments().getString("filter");
        } catch (Exception e) {
            // Keep the default filter when no arguments are set
        }

        binding.recycler2.setNestedScrollingEnabled(false);
        binding.recycler1.setNestedScrollingEnabled(false);

        selectedCourses = new ArrayList<>();
        featuredCourses = new ArrayList<>();

        courseViewModel.fetchCategories();
        List<CourseModel> allcourses = courseViewModel.getAllCourse();
        ArrayList<CourseModel> courses2 = new ArrayList<>();
        for (CourseModel courseModel : allcourses) {
            // Only the exact string "1" counts as featured; a null flag is skipped because the
            // comparison starts from the literal.
            if ("1".equals(courseModel.getIsFeatured())) {
                courses2.add(courseModel);
            }
        }
        featuredCourses = courses2;

        if (AppUtils.isEmptyList(featuredCourses)) {
            binding.text.setVisibility(View.GONE);
            binding.recycler2.setVisibility(View.GONE);
        } else {
            binding.text.setVisibility(View.VISIBLE);
            binding.recycler2.setVisibility(View.VISIBLE);
            // The no-network layout is hidden only in this branch; with no featured courses it
            // keeps the visibility the layout file gives it.
            binding.layout.setVisibility(View.GONE);

            RecyclerLayoutUtil.setupLinearLayout(RecyclerView.VERTICAL, false, binding.recycler2);

            // Longer lists start with only the first ten, e.g. 25 featured courses show 10, and
            // the scroll listener later sees 10 != 25. With ten or fewer, the full list goes to
            // the adapter's constructor, the counts match, and no more loading is posted.
            if (featuredCourses.size() > 10) {
                // The cast requires the host activity to be an ExampurStyleCourseActivity; any
                // other host makes it throw ClassCastException.
                featuredAdapter = new CourseInstallmentScreen((ExampurStyleCourseActivity) getActivity(), this, this, selectedCourses);
                featuredAdapter.submitItems(featuredCourses.subList(0, 10));
            } else {
                featuredAdapter = new CourseInstallmentScreen((ExampurStyleCourseActivity) getActivity(), this, this, featuredCourses, selectedCourses);
            }
            binding.recycler2.setAdapter(featuredAdapter);
        }

        ExamCategoryAdapter adapter2;
        categories.clear();
        List<CourseCategoryItem> categories2 = courseViewModel.getCourseCategoriesFromCache();
        for (CourseCategoryItem course : categories2) {
            // Drops the "For All" and "My Courses" entries, ignoring case.
            if (!course.getExamCategory().equalsIgnoreCase("For All") && !course.getExamCategory().equalsIgnoreCase("My Courses")) {
                categories.add(course);
            }
        }

        if (!AppUtils.isEmptyString(filter)) {
            ArrayList<CourseCategoryItem> filteredCategories = new ArrayList<>();
            for (CourseCategoryItem item : categories) {
                // Case-insensitive substring match, e.g. a filter of "ssc" keeps "SSC CGL". This
                // path does not check whether a category has courses.
                if (item.getExamCategory().toUpperCase().contains(filter.toUpperCase())) {
                    filteredCategories.add(item);
                }
            }
            adapter2 = new ExamCategoryAdapter(filteredCategories, this);
        } else {
            // Only show categories that have courses
            ArrayList<CourseCategoryItem> nonEmptyCategories = new ArrayList<>();
            for (CourseCategoryItem item : categories) {
                // Asks the view model for each category's courses; a category whose list is empty
                // is left out.
                if (!AppUtils.isEmptyList(courseViewModel.getCategoryCourses(item.getExamCategory()))) {
                    nonEmptyCategories.add(item);
                }
            }
            adapter2 = new ExamCategoryAdapter(nonEmptyCategories, this);
        }

        binding.recycler1.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recycler1.setAdapter(adapter2);

        binding.recycler2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Load more featured courses once the end of the shown ones is reached
                if (AppUtils.isAtBottom(binding.recycler2) && !loadingMore) {
                    // When the adapter already holds every featured course, nothing more is
                    // posted.
                    if (featuredAdapter.getItemCount() != featuredCourses.size()) {
                        // Queues a FragmentRunnable with code 2 on the recycler's UI thread, sets
                        // the guard flag, then schedules a DeferredActionRunnable with code 2 on
                        // the main thread 500 ms later.
                        binding.recycler2.post(new FragmentRunnable(CourseHomeFragment.this, 2));
                        loadingMore = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(CourseHomeFragment.this, 2), 500);
                    }
                }
            }
        });
    }

    @Override
    public void onFeaturedLoaded(List<CourseModel> courses) {

    }

    @Override
    public void onMoreLoaded(List<CourseModel> courses) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.fragmentContext = null;
    }

    @Override
    public void showEmptyState() {
        // Hides both lists and shows the no-network layout in their place.
        binding.recycler2.setVisibility(View.GONE);
        binding.recycler1.setVisibility(View.GONE);
        binding.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openMainMenu() {
        // Only a MainActivity host has its base loading hidden; any other host is left unchanged.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).hideBaseLoading();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.fragmentContext = context;
    }
}
