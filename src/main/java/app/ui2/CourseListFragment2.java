/*
 * Lists courses in a RecyclerView and picks their source from a saved study pass, a subscription
 * flag and a category. onViewCreated reads the "course_subscription" argument and the
 * SELECTED_STUDYPASS JSON from preferences. It starts a fetch on a fragment-scoped
 * CourseViewModel, at once renders what the model already holds, and installs a refresh listener
 * for the chosen mode. onResume renders the same kind of source again. onCoursesLoaded chooses
 * among several adapters, while showCourses always uses CourseAdapter; filterCourses narrows a
 * list to featured courses or to one exam category.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CourseListBinding;
import app.binding.NoInternetBinding;
import app.callback.CourseListener;
import app.callback.StudyPassCategoryListener;
import app.listeners.ActionCallbacks;
import app.listeners.CallbackAdapter;
import app.listeners.CategoryRefreshListener;
import app.listeners.MultiCallbackListener;
import app.payment.AppConfig;
import app.ui.CourseAdapter;
import app.ui.CourseAdapter2;
import app.ui.CourseInstallmentScreen;
import app.ui.CourseListAdapter2;
import app.util.AppUtils;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment2 extends BaseFragment implements CourseListener,
        StudyPassCategoryListener {

    /**
     * Read from the "course_subscription" argument; it stays false when the fragment has no
     * arguments.
     */
    public boolean isSubscription;

    public CourseViewModel viewModel;
    /**
     * Assigned to this in onViewCreated and passed to adapters and fetches; it is null before
     * then.
     */
    public CourseListFragment2 courseFragment;
    /**
     * Reset to a new empty list in onViewCreated; only CourseInstallmentScreen receives it.
     */
    public ArrayList selectedCourses = new ArrayList<CourseModel>();
    /**
     * Read once, when the fragment is constructed.
     */
    public boolean useAlternateCourseStyle = AppConfig.isAlternateCourseStyle();
    public CourseListBinding binding;
    public String category;
    /**
     * Non-null selects study-pass mode in both onViewCreated and onResume.
     */
    public StudyPassDataModel studyPassData;

    @Override
    public void onCourseSelected(CourseModel course) {
        // The selection is stored in this fragment's own CourseViewModel instance, because the
        // model is scoped to the fragment.
        viewModel.setSelectedCourse(course);
    }


    @Override
    public void onCoursesLoaded(List<CourseModel> courseList) {
        binding.refreshLayout.setRefreshing(false);
        CourseAdapter2 courseAdapter;
        try {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()
                    , LinearLayoutManager.VERTICAL, false));
            // The differ flag wins over the alternate style. Its list is filtered by category:
            // with category "Physics", only courses whose exam category equals "physics" ignoring
            // case are submitted, and an empty category gives the featured list.
            if (AppUtils.useDifferAdapter()) {
                courseAdapter = new CourseAdapter2();
                binding.recyclerView.setAdapter(courseAdapter);
                courseAdapter.differ.submitList(filterCourses(courseList, category));
            } else if (useAlternateCourseStyle) {
                // Throws ClassCastException unless getActivity() is an ExampurStyleCourseActivity. The catch
                // below handles that.
                CourseInstallmentScreen courseAdapter3 =
                        new CourseInstallmentScreen(
                                (ExampurStyleCourseActivity) getActivity(),
                                courseFragment,
                                courseList, category, this, selectedCourses);
                binding.recyclerView.setAdapter(courseAdapter3);
                courseAdapter3.notifyDataSetChanged();
            } else {
                // With no featured courses, the full list is shown together with the category.
                // Otherwise only the featured ones are shown; for example, 10 courses of which 2
                // have isFeatured "1" give an adapter with those 2.
                if (AppUtils.isListEmpty(filterCourses(courseList, ""))) {
                    CourseAdapter courseAdapter4 = new CourseAdapter(
                            getActivity(),
                            courseFragment,
                            courseList, category, this, isSubscription);
                    binding.recyclerView.setAdapter(courseAdapter4);
                    courseAdapter4.notifyDataSetChanged();
                } else {
                    CourseAdapter courseAdapter5 = new CourseAdapter(
                            getActivity(),
                            courseFragment,
                            filterCourses(courseList, ""), this, isSubscription, true);
                    binding.recyclerView.setAdapter(courseAdapter5);
                    courseAdapter5.notifyDataSetChanged();
                }

            }

        } catch (Exception exp) {
            // Any exception above lands here. A fallback adapter is installed only when the host
            // is a CategorizedCourseActivity, and the layout manager is set again in case the
            // failure came before it was set.
            if (getActivity() instanceof CategorizedCourseActivity) {
                CourseListAdapter2 courseAdapterNew =
                        new CourseListAdapter2(
                                (CategorizedCourseActivity) getActivity(), courseFragment
                                , this, courseList, category);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL, false));
                binding.recyclerView.setAdapter(courseAdapterNew);
                courseAdapterNew.notifyDataSetChanged();
            }
            exp.printStackTrace();
        }

    }

    /**
     * Always returns a new list. An empty subCategory keeps courses whose isFeatured is exactly
     * "1"; otherwise it keeps courses whose exam category matches ignoring case.
     */
    public List<CourseModel> filterCourses(List<CourseModel> allCourse, String subCategory) {
        ArrayList<CourseModel> filteredList = new ArrayList<>();

        if (AppUtils.isTextEmpty(subCategory)) { // this is for featured course
            for (CourseModel c : allCourse) {
                if (c.getIsFeatured().equals("1"))
                    filteredList.add(c);
            }
        } else {
            for (CourseModel c : allCourse) {
                if (c.getExamCategory().equalsIgnoreCase(subCategory))
                    filteredList.add(c);
            }
        }

        return filteredList;
    }

    @Override
    public void showError() {
        // Stops the spinner and replaces the list with the no-internet layout.
        binding.refreshLayout.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noInternetBinding.getLayout().setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        // Acts only when the host activity is a MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideBaseLoading();
        }
    }

    @Override
    public void onStudyPassLoaded(ArrayList<StudyPassDataModel> list) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checks run in order: study pass first, then subscription, then all courses. On first
        // display this runs right after onViewCreated, so the list is rendered again from the same
        // model.
        if (studyPassData != null) {
            onCoursesLoaded(viewModel.getStudyPassCategoryCourses(category));
            return;
        }

        // Unlike onViewCreated, these branches use the unfiltered subscription and all-course
        // lists rather than the category-specific ones.
        if (isSubscription) showCourses(viewModel.getSubscriptionCourses());
        else onCoursesLoaded(viewModel.getAllCourse());
    }

    public CourseListFragment2() {
    }

    public CourseListFragment2(String category) {
        this.category = category;
    }

    public CourseListFragment2(CourseCategoryItem item) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = CourseListBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // getArguments() may return null; the exception is swallowed and isSubscription stays
            // false.
            isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception exp) {
            // keeps the default when no arguments are set
        }
        courseFragment = this;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        // Scoped to this fragment, so each instance starts with its own course cache.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        sharedPreferences = AppUtils.getPreferences(getActivity());

        selectedCourses = new ArrayList<CourseModel>();

        Gson gson = new Gson();
        // With no saved value, Gson returns null for the null JSON and the normal, non-study-pass
        // mode is used.
        String json = sharedPreferences.getString("SELECTED_STUDYPASS", null);
        studyPassData = gson.fromJson(json, StudyPassDataModel.class);
        // The fetch is started first, but rendering does not wait for it: the lines below draw
        // whatever the model holds right now.
        if (studyPassData == null) {
            if (isSubscription) {
                viewModel.fetchSubscriptionCourses(courseFragment, false);
            } else {
                viewModel.fetchAllCourses(courseFragment);
            }
            if (isSubscription) {
                showCourses(viewModel.getSubcriptionCategoryCourses(category));
                binding.refreshLayout.setOnRefreshListener(new MultiCallbackListener(this, 3));
            } else {
                // An empty category shows all courses; otherwise only that category's courses are
                // shown, each with its own refresh listener.
                if (AppUtils.isTextEmpty(category)) {
                    onCoursesLoaded(viewModel.getAllCourse());
                    binding.refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 1));
                } else {
                    onCoursesLoaded(viewModel.getCategoryCourses(category));
                    binding.refreshLayout.setOnRefreshListener(new CategoryRefreshListener(this, 1));
                }

            }
        } else {
            studyPassData.getApiUrl();

            // Study-pass mode shows the study pass's courses for the category.
            onCoursesLoaded(viewModel.getStudyPassCategoryCourses(category));

            binding.refreshLayout.setOnRefreshListener(new ActionCallbacks(this));
        }

    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        // Unlike onCoursesLoaded, no filtering or adapter choice happens here: the given list
        // always goes to CourseAdapter with the category.
        binding.refreshLayout.setRefreshing(false);

        CourseAdapter courseAdapter;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()
                , LinearLayoutManager.VERTICAL, false));
        courseAdapter = new CourseAdapter(
                getActivity()
                , courseFragment
                , courses
                , category
                , this, isSubscription);
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCategoriesLoaded(List<? extends CourseCategoryItem> courseCategoryItems) {
    }


}
