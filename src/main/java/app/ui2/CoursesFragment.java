package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.CourseListener;
import app.listeners.ActivityClickListener;
import app.listeners.ClickDispatcher5;
import app.listeners.ClickDispatcher6;
import app.listeners.SwitchClickListener;

import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The study hub: all courses, the categories, test series, free classes, PDF notes, e-books and
 * featured videos, each opened by the dispatcher that names this screen; pull to refresh asks for the
 * courses again.
 */
public class CoursesFragment extends BaseFragment implements CourseListener {
    public Context hostContext;
    public CourseViewModel courseViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_courses, container, false);
        refreshLayout = view.findViewById(R.id.courses_refresh);
        refreshLayout.setOnRefreshListener(new ActionDispatcher(this, 0));
        view.findViewById(R.id.courses_all).setOnClickListener(new ClickDispatcher5(this, 12));
        view.findViewById(R.id.courses_categories).setOnClickListener(new SwitchClickListener(this, 14));
        view.findViewById(R.id.courses_test_series).setOnClickListener(new ActivityClickListener(this, 11));
        view.findViewById(R.id.courses_free_classes).setOnClickListener(new app.listeners.PaymentDetailsListener(this, 16));
        view.findViewById(R.id.courses_pdf_notes).setOnClickListener(new app.listeners.ClickDispatcher7(this, 14));
        view.findViewById(R.id.courses_ebooks).setOnClickListener(new app.listeners.ClickHandler2(this, 14));
        view.findViewById(R.id.courses_featured_videos).setOnClickListener(new ClickDispatcher6(this, 15));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostContext = requireContext();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    /** Pull to refresh: the course list is fetched again for the screens opened from here. */
    public void refreshData() {
        courseViewModel.fetchAllCourses(this);
    }

    /** Opens a test series picked in a list that this screen hosts. */
    public void showTestSeries(TestSeriesModel model) {
        testSeriesViewModel.setSelectedTestSeries(model);
        startActivity(new Intent(requireActivity(), TestSeriesActivity.class));
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showBaseError(String message) {
        refreshLayout.setRefreshing(false);
    }

    /** CourseListener's course pick: the hub lists no courses itself (its buttons open the lists), so nothing calls it here. */
    @Override
    public void onCourseSelected(CourseModel course) {
    }
}
