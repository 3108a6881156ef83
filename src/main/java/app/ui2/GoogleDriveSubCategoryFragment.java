/*
 * Shows Google Drive courses of one category and subcategory by observing a list from the
 * activity-scoped CourseViewModel. onViewCreated reads both arguments, asks the view model for
 * that category's list, and registers a CourseListObserver that receives this fragment and the
 * subcategory. A course selection is written back to the same shared view model.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.GoogleDriveCourseListener;

public class GoogleDriveSubCategoryFragment extends BaseFragment implements GoogleDriveCourseListener {
    public static final int INITIAL_INDEX = 0;

    public CourseViewModel viewmodel;
    public RecyclerView recycler;
    public LinearLayout noNetworkLayout;
    public String category;

    public GoogleDriveSubCategoryFragment() {
        new ArrayList<>();
        new ArrayList<>();
        this.category = "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recycler = (RecyclerView) view.findViewById(R.id.recycler);
        // Uses the view model from the owner returned by requireActivity(), so it reads the data already loaded
        // there.
        this.viewmodel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        // getArguments() must be non-null; a missing key reads as null.
        String localSubCategory = getArguments().getString("sub_category");
        this.category = getArguments().getString("category");

        // Observed with the view lifecycle owner, so updates stop once this fragment's view is
        // destroyed, and each recreated view adds a new observer.
        this.viewmodel.getGDSubCategorizedList(this.category).observe(getViewLifecycleOwner(), new CourseListObserver(this, localSubCategory));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onGDCoursesLoaded(List<GoogleDriveCourseModel> googleDriveCourses) {
    }

    @Override
    public void onGDFilterReset() {
    }

    @Override
    public void showError() {
        // Swaps the list for the no-network layout.
        this.recycler.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGDCourseSelected(GoogleDriveCourseModel googleDriveCourse) {
        this.viewmodel.setSelectedGDCourse(googleDriveCourse);
    }
}
