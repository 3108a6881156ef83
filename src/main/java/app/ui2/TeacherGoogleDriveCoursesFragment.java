/*
 * Shows one teacher's Google Drive courses as a list, with a "no data" text above it, in a layout
 * built in code. The teacher id comes from the "teacherId" argument and is used to observe the
 * activity-scoped CourseViewModel. Each time the course list arrives, the empty text is updated
 * and a fresh adapter is set. Picking a course stores it back in that shared view model.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.callback.GoogleDriveCourseListener;
import app.ui.GoogleDriveCourseAdapter;

/**
 * The Google Drive tab of a teacher's courses (TeacherCoursesFragment): that teacher's drive courses from the
 * server, in GoogleDriveCourseAdapter's teacher-screen form, whose cards open on the teacher's page.
 */
public class TeacherGoogleDriveCoursesFragment extends BaseFragment implements GoogleDriveCourseListener {
    public String teacherId;
    public CourseViewModel courseViewModel;
    public RecyclerView recycler;
    public TextView emptyView;

    public TeacherGoogleDriveCoursesFragment() {
    }

    /**
     * The id also goes into the arguments, so it still reaches onCreateView when the system
     * recreates the fragment with the no-argument constructor.
     */
    public TeacherGoogleDriveCoursesFragment(String teacherId) {
        this.teacherId = teacherId;
        Bundle arguments = new Bundle();
        arguments.putString("teacherId", teacherId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument wins. The field is only the default when the key is absent.
            teacherId = getArguments().getString("teacherId", teacherId);
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        emptyView = new TextView(getContext());
        emptyView.setText(R.string.no_data_available);
        emptyView.setVisibility(View.GONE);
        recycler = new RecyclerView(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        root.addView(emptyView);
        root.addView(recycler);
        // Scoping to the activity shares this instance, and the course selected below, with every
        // other fragment of that activity that asks for it.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        // Observing with the view's lifecycle stops delivery once the view is destroyed, so
        // emptyView and recycler are never touched after that.
        courseViewModel.getTeacherGDCourses(teacherId).observe(getViewLifecycleOwner(), this::onGDCoursesLoaded);
        return root;
    }

    @Override
    public void onGDCoursesLoaded(List<GoogleDriveCourseModel> courses) {
        emptyView.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        // The cast needs a TeacherDetailsActivity host and throws for any other. Every emission
        // replaces the adapter rather than updating it.
        recycler.setAdapter(new GoogleDriveCourseAdapter((TeacherDetailsActivity) requireActivity(), this, courses));
    }

    /** GoogleDriveCourseListener's filter reset: the tab has no filter, and nothing calls it. */
    @Override
    public void onGDFilterReset() {
    }

    @Override
    public void showError() {
        // An error shows the empty text but leaves any rows already listed.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGDCourseSelected(GoogleDriveCourseModel course) {
        courseViewModel.setSelectedGDCourse(course);
    }
}
