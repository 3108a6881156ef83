/*
 * Lists the user's purchased courses through CourseViewModel and MyCoursesAdapter, both working on
 * the courses list that this fragment owns. onViewCreated shows the loading state and asks the
 * view model to fetch, passing this fragment as the CourseListener. The answer arrives in
 * showCourses or showBaseError, and each ends both the loading dialog and the swipe spinner. A
 * swipe goes through MultiTaskCallback. Selecting a course stores it in the view model and starts
 * MyCourseActivity with its id, test series id and paid flag.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.CourseListener;
import app.listeners.MultiTaskCallback;
import app.ui.MyCoursesAdapter;

import com.appx.core.activity.MyCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's purchased courses, pulled again on refresh. A tapped course becomes the
 * selected course and opens on its pages (MyCourseActivity), as a held course does from its
 * detail screen.
 */
public class MyCoursesFragment extends BaseFragment implements CourseListener {

    public CourseViewModel courseViewModel;
    /** The callback the view model delivers the courses to: this screen. */
    public CourseListener coursesListener;
    public MyCoursesAdapter coursesAdapter;
    /** The class and search filter that the refresh by class sends; empty for all. */
    public String selectedClass = "";
    public String courseFilter = "";
    /**
     * Final and handed to the adapter, so showCourses changes it in place and then notifies,
     * instead of swapping in a new list.
     */
    public final List<CourseModel> courses = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView courseList;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_courses, container, false);
        refreshLayout = view.findViewById(R.id.my_courses_refresh);
        courseList = view.findViewById(R.id.my_courses_list);
        emptyView = view.findViewById(R.id.my_courses_empty);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the fetch, which receives this field as its callback.
        coursesListener = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        coursesAdapter = new MyCoursesAdapter(courses, this);
        courseList.setLayoutManager(new LinearLayoutManager(requireContext()));
        courseList.setAdapter(coursesAdapter);
        refreshLayout.setOnRefreshListener(new MultiTaskCallback(this));
        // Paired with hideBaseLoading in both showCourses and showBaseError, so the dialog closes
        // on either outcome.
        showBaseLoading();
        courseViewModel.fetchMyCourses(coursesListener);
    }

    @Override
    public void showCourses(List<CourseModel> list) {
        hideBaseLoading();
        refreshLayout.setRefreshing(false);
        // Replaces rather than appends, so a refresh never duplicates rows. With 3 courses shown
        // and a refresh returning 2, the list ends with 2; a null list leaves it empty and shows
        // the empty view.
        courses.clear();
        if (list != null) {
            courses.addAll(list);
        }
        coursesAdapter.notifyDataSetChanged();
        emptyView.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBaseError(String message) {
        hideBaseLoading();
        // Courses already listed stay on screen; only the loading state ends and the message is
        // toasted.
        refreshLayout.setRefreshing(false);
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        Intent intent = new Intent(requireActivity(), MyCourseActivity.class);
        intent.putExtra("courseid", course.getId());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", course.getIsPaid());
        startActivity(intent);
    }
}
