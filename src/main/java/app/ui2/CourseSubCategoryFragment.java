/*
 * Shows the courses of one category and subcategory, taken from the course list already cached in
 * the activity-scoped CourseViewModel rather than fetched here. onViewCreated reads the category
 * and sub_category arguments and hands the list to CourseListAdapter2, which receives this
 * fragment as its listener. A course selection is written back to the shared view model.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.CourseListener;
import app.ui.CourseListAdapter2;

public class CourseSubCategoryFragment extends BaseFragment implements CourseListener {
    public CourseViewModel viewModel;
    public RecyclerView recycler;
    public LinearLayout noNetworkLayout;
    public String category;

    public CourseSubCategoryFragment() {
        new ArrayList<>();
        new ArrayList<>();
        this.category = "";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.course_sub_category_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recycler = (RecyclerView) view.findViewById(R.id.recycler);
        // The view model is taken from the owner returned by requireActivity() rather than from this fragment,
        // so it holds the course list loaded there.
        this.viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        // getArguments() must be non-null; both keys are read without defaults, so a missing key
        // yields null.
        String subcategory = getArguments().getString("sub_category");
        this.category = getArguments().getString("category");
        // Nothing is fetched here; when the list is null or empty the view is left unchanged,
        // keeping its inflated visibility.
        List<CourseModel> courses = this.viewModel.getAllCourse();

        if (courses != null) {
            if (!courses.isEmpty()) {
                this.recycler.setVisibility(View.VISIBLE);
                this.noNetworkLayout.setVisibility(View.GONE);

                // Throws ClassCastException unless getActivity() returns a CategorizedCourseActivity.
                CategorizedCourseActivity activity = (CategorizedCourseActivity) getActivity();
                String str = this.category;
                // The subcategory "All", in any case, becomes an empty string before it reaches
                // the adapter; other values pass unchanged.
                String str2 = subcategory.equalsIgnoreCase("All") ? "" : subcategory;
                CourseListAdapter2 adapter = new CourseListAdapter2(activity, this, this, courses, str, str2);

                this.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                this.recycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showSubscribedCourses(List<CourseModel> courses) {}

    @Override
    public void showAllCourses(List<CourseModel> courses) {}

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void showError() {
        // Shows the no-network layout in place of the list.
        this.recycler.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // The view model is activity-scoped, so the selection is seen by the activity and by other
        // fragments that get the view model from it.
        this.viewModel.setSelectedCourse(course);
    }

    public void notifyMainActivity() {
        // Does nothing unless the host is a MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).handleCourseListEvent();
        }
    }
}
