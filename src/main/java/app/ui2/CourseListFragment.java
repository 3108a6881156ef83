/*
 * Shows a list of courses in a RecyclerView. onViewCreated picks the source to load: a study pass
 * stored in preferences, a class number, subscribed courses, all courses, or courses matching a
 * filter argument. The view model answers through the CourseListener callbacks, which switch
 * between the list, a no-data layout and a no-internet layout, and each source gets its own
 * swipe-to-refresh listener. When paging is configured and there is no filter, showAllCourses
 * starts a paging adapter with at most ten courses, and a scroll listener asks for more at the
 * list's end. onResume fetches study-pass courses again or redraws from the view model's cached
 * lists.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.binding.CourseListBinding;
import app.binding.NoInternetBinding;
import app.callback.CategoryListener;
import app.callback.CourseListener;
import app.common.NoDataBinding;
import app.invalidation.TestSeriesRunnable;
import app.listeners.DeferredActionRunnable;
import app.listeners.MediaResultListener;
import app.listeners.ResultRefreshCallback;
import app.payment.AppConfig;
import app.listeners.RefreshListener;
import app.ui.CourseAdapter;
import app.ui.CourseAdapter2;
import app.ui.CourseInstallmentScreen;
import app.util.AppUtils;

public class CourseListFragment extends BaseFragment implements CourseListener, CategoryListener {
    /**
     * Set to this fragment in onViewCreated and passed to the adapters as their fragment argument.
     */
    public CourseListFragment listFragment;
    public CourseListBinding binding;
    /**
     * Passed to every CourseInstallmentScreen this fragment builds, so all of them receive this
     * same final list instance.
     */
    public final ArrayList<CourseModel> pendingCourses = new ArrayList<>();
    public CourseAdapter adapter;
    /**
     * Built only by showAllCourses in paging mode; the scroll listener does nothing while it is
     * null.
     */
    public CourseInstallmentScreen pagingAdapter;
    /**
     * -1 means no class was given; onViewCreated and onResume test for that value to skip the
     * class-based path.
     */
    public int classNumber;
    public String filter;
    public boolean isSubscription;
    public CourseViewModel viewModel;
    public StudyPassDataModel studyPassData;
    /**
     * While true, the scroll listener appends nothing further.
     */
    public Boolean isLoadingMore;
    /**
     * Read once from AppConfig at construction; together with an empty filter it turns paging on
     * in both onViewCreated and showAllCourses.
     */
    public final boolean isPagingEnabled;
    /**
     * Full list from the last showAllCourses call; the scroll listener compares the paging
     * adapter's count against its size.
     */
    public List<CourseModel> courses;
    /**
     * Used by filterCourses in place of a blank filter.
     */
    public final String defaultExamCategory;

    public CourseListFragment() {
        this.classNumber = -1;
        this.filter = "";
        this.isLoadingMore = false;
        this.isPagingEnabled = AppConfig.isPaginatedCourseList();
        this.defaultExamCategory = AppConfig.getDefaultExamCategory();
    }

    /**
     * Same defaults as the no-argument constructor, then a class number so onViewCreated loads the
     * courses of that class.
     */
    public CourseListFragment(int classNumber) {
        this.classNumber = -1;
        this.filter = "";
        this.isLoadingMore = false;
        this.isPagingEnabled = AppConfig.isPaginatedCourseList();
        this.defaultExamCategory = AppConfig.getDefaultExamCategory();
        this.classNumber = classNumber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = CourseListBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.listFragment = this;
        // Scoped to this fragment, so its cached lists live as long as this fragment's view model
        // store.
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // If the arguments bundle is null, the exception is swallowed and filter stays empty and
        // isSubscription false, which leads to the all-courses path.
        try {
            this.filter = getArguments().getString("filter", "");
            this.isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {}

        // Gson returns null for a null JSON string, so when no study pass is stored studyPassData
        // is null and the later branches choose the source.
        this.studyPassData = new Gson().fromJson(preferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);

        // The branches run in priority order: a stored study pass wins over a class number, which
        // wins over the subscription flag, which wins over the filter.
        if (this.studyPassData != null) {
            loadStackedCourses(this.studyPassData.getApiUrl());
        } else if (this.classNumber != -1) {
            app.logging.Logger2.debug("AllCourseFragment: Class Number. %s", this.classNumber);
            showBaseLoading();
            this.viewModel.fetchAllCoursesByClass(this.classNumber, this);
            this.binding.swipeRefresh.setOnRefreshListener(new CourseRefreshListener(this, 0));
        } else if (this.isSubscription) {
            // Cached subscribed courses are drawn at once, and a fresh fetch follows.
            showSubscribedCourses(this.viewModel.getSubscriptionCourses());
            this.viewModel.fetchSubscriptionCourses(this, false);
            this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 4));
        } else if (AppUtils.isBlank(this.filter)) {
            // The cached list is reused when non-empty; only a null or empty cache triggers a
            // fetch.
            if (!AppUtils.isEmptyList(this.viewModel.getAllCourse())) {
                showAllCourses(this.viewModel.getAllCourse());
            } else {
                this.viewModel.fetchAllCourses(this);
            }
            this.binding.swipeRefresh.setOnRefreshListener(new ResultRefreshCallback(this, 1));
        } else {
            this.viewModel.fetchFilteredCourses(this, this.filter);
            this.binding.swipeRefresh.setOnRefreshListener(new MediaResultListener(this, 1));
        }
        // filter is checked only here, so no scroll listener is added for a filtered list.
        if (this.isPagingEnabled && this.filter.isEmpty()) {
            // Loads the next page once the list is scrolled to its end
            this.binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    // Every condition must hold: adapter and list exist, the list is at the
                    // bottom, no load is in progress, and the adapter's count differs from the
                    // full list's size, so loading stops once every course is shown. Example: with
                    // 25 courses and 10 shown, 10 != 25 lets another load start.
                    if (CourseListFragment.this.pagingAdapter != null && CourseListFragment.this.courses != null && AppUtils.isAtBottom(CourseListFragment.this.binding.recycler) && !CourseListFragment.this.isLoadingMore.booleanValue() && CourseListFragment.this.pagingAdapter.getItemCount() != CourseListFragment.this.courses.size()) {
                        // A null entry is added to the adapter's items before the deferred
                        // runnable is posted to the recycler, so that runnable runs after the
                        // current scroll pass.
                        CourseListFragment.this.pagingAdapter.items.add(null);
                        CourseListFragment.this.binding.recycler.post(new DeferredActionRunnable(CourseListFragment.this, 1));
                        // Set right after posting, so scroll events during the 500 ms delay add no
                        // second null entry.
                        CourseListFragment.this.isLoadingMore = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new TestSeriesRunnable(CourseListFragment.this, 2), 500);
                    }
                }
            });
        }
    }

    public void loadStackedCourses(String apiUrl) {
        // Requires studyPassData to be non-null; both callers check that first.
        this.viewModel.fetchStackedCourses(this, apiUrl, this.studyPassData.getId());
        // The refresh listener is given the same API URL as this fetch.
        this.binding.swipeRefresh.setOnRefreshListener(new StackedCourseRefreshListener(this, apiUrl));
    }

    @Override
    public void onCategoriesLoaded(List<? extends CourseCategoryItem> title) {
    }

    @Override
    public void onStudyPassLoaded(ArrayList<StudyPassDataModel> studyPassDataModelList) {
    }

    @Override
    public void showSubscribedCourses(List<CourseModel> courses) {
        // The refresh spinner is stopped first, so it ends on both the empty and the non-empty
        // path.
        this.binding.swipeRefresh.setRefreshing(false);
        // A null or empty list shows the no-data layout; otherwise a new CourseAdapter and layout
        // manager replace any earlier ones on each call.
        if (courses == null || courses.isEmpty()) {
            this.binding.recycler.setVisibility(View.GONE);
            this.binding.noInternet.getLayout().setVisibility(View.GONE);
            this.binding.noData.getLayout().setVisibility(View.VISIBLE);
            hideBaseLoading();
            return;
        }
        this.binding.recycler.setVisibility(View.VISIBLE);
        this.binding.noInternet.getLayout().setVisibility(View.GONE);
        this.binding.noData.getLayout().setVisibility(View.GONE);
        this.binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new CourseAdapter(getActivity(), this.listFragment, courses, true, this, this.isSubscription);
        this.binding.recycler.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        hideBaseLoading();
    }

    @Override
    public void showAllCourses(List<CourseModel> courses) {
        // Stored before the empty check, so the scroll listener sees even an empty or null list.
        this.courses = courses;
        this.binding.swipeRefresh.setRefreshing(false);
        if (AppUtils.isEmptyList(courses)) {
            this.binding.recycler.setVisibility(View.GONE);
            this.binding.noInternet.getLayout().setVisibility(View.GONE);
            this.binding.noData.getLayout().setVisibility(View.VISIBLE);
            hideBaseLoading();
            return;
        }
        this.binding.recycler.setVisibility(View.VISIBLE);
        this.binding.noInternet.getLayout().setVisibility(View.GONE);
        this.binding.noData.getLayout().setVisibility(View.GONE);
        this.binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter choice: the alternate layout wins over paging, and paging wins over the plain
        // CourseAdapter.
        if (AppUtils.isAlternateCourseLayout()) {
            CourseAdapter2 adapter2 = new CourseAdapter2();
            this.binding.recycler.setAdapter(adapter2);
            // With false, filterCourses drops courses whose exam category contains the filter;
            // when the filter is blank, that is the default exam category.
            adapter2.differ.submitList(filterCourses(courses, false));
        } else if (this.isPagingEnabled && this.filter.isEmpty()) {
            // Paging shows the first ten courses up front. Example: 25 courses put items 0 to 9 in
            // the adapter and the scroll listener loads more; 8 courses go to the adapter all at
            // once.
            if (courses.size() > 10) {
                // The result of getActivity() is cast here, so this branch throws ClassCastException unless
                // it is an ExampurStyleCourseActivity.
                this.pagingAdapter = new CourseInstallmentScreen((ExampurStyleCourseActivity) getActivity(), this.listFragment, this, this.pendingCourses);
                this.pagingAdapter.addItems(courses.subList(0, 10));
            } else {
                this.pagingAdapter = new CourseInstallmentScreen((ExampurStyleCourseActivity) getActivity(), this.listFragment, this, courses, this.pendingCourses);
            }
            this.binding.recycler.setAdapter(this.pagingAdapter);
        } else {
            // Here the boolean passed to filterCourses is always true, so only courses whose exam
            // category contains the filter are shown.
            if (!AppUtils.isBlank(this.filter)) {
                this.adapter = new CourseAdapter(getActivity(), this.listFragment, filterCourses(courses, !AppUtils.isBlank(this.filter)), true, this, this.isSubscription);
            } else {
                this.adapter = new CourseAdapter(getActivity(), this.listFragment, courses, true, this, this.isSubscription);
            }
            this.binding.recycler.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        }
        hideBaseLoading();
    }

    /**
     * Matching is a case-insensitive substring test on each course's exam category. A blank filter
     * is first replaced by defaultExamCategory, and since this writes the field, later checks of
     * filter in this fragment see that value. z true keeps the matches; z false keeps the
     * non-matches, or every course if the filter is empty. Example: filter "ssc" matches category
     * "SSC CGL", so that course is kept when z is true and dropped when false.
     */
    public List<CourseModel> filterCourses(List<CourseModel> allCoursesList, boolean z) {
        ArrayList<CourseModel> filterdList = new ArrayList<>();
        if (AppUtils.isBlank(this.filter)) {
            this.filter = this.defaultExamCategory;
        }
        if (z) {
            for (CourseModel course : allCoursesList) {
                if (course.getExamCategory().toUpperCase().contains(this.filter.toUpperCase())) {
                    filterdList.add(course);
                }
            }
        } else {
            for (CourseModel course2 : allCoursesList) {
                if (!course2.getExamCategory().toUpperCase().contains(this.filter.toUpperCase()) || this.filter.isEmpty()) {
                    filterdList.add(course2);
                }
            }
        }
        app.logging.Logger2.debug("filterCourseList : %s", filterdList.size());
        return filterdList;
    }

    @Override
    public void showError() {
        // Only the spinner, the list and the no-internet layout are changed; the no-data layout
        // and base loading keep their state.
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.recycler.setVisibility(View.GONE);
        this.binding.noInternet.getLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // The selection is held by this fragment's own view model.
        this.viewModel.setSelectedCourse(course);
    }

    /**
     * Does nothing unless the host activity is a MainActivity.
     */
    public void notifyMainActivity() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleCourseListEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated on every resume, including the first: a study pass is fetched
        // again, the subscription view is redrawn from its cache, and when no class number was
        // given showAllCourses redraws from the cached all-courses list; the class-number view is
        // left as it is.
        if (this.studyPassData != null) {
            loadStackedCourses(this.studyPassData.getApiUrl());
        } else if (this.isSubscription) {
            showSubscribedCourses(this.viewModel.getSubscriptionCourses());
        } else if (this.classNumber == -1) {
            showAllCourses(this.viewModel.getAllCourse());
        }
    }
}
