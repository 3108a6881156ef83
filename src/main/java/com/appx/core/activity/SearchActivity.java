package com.appx.core.activity;

import app.callback.CourseListener;
import app.listeners.DashboardActivity;
import app.listeners.PrimaryClickListener;
import app.listeners.SearchEditorActionListener2;
import app.listeners.ViewClickListener2;
import app.ui2.CourseListFragment2;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.model.CourseModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FormValidator;
import com.appx.core.viewmodel.SearchViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public class SearchActivity extends DashboardActivity implements CourseListener {
    public CourseViewModel courseViewModel;
    public boolean isExampurStyle;
    public SearchViewModel searchViewModel;
    public EditText searchText;
    /** The list of courses (every course until a search is made). */
    public CourseListFragment2 courseListFragment;
    /** The courses the last search found, shown again when the list is back on screen. */
    public List<CourseModel> foundCourses;

    /** Asks the server for the courses that the typed words match (an empty box asks the user for text). */
    public void performSearch(boolean more) {
        if (FormValidator.isBlank(searchText)) {
            Toast.makeText(this, getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
            return;
        }
        SearchRequestModel request = new SearchRequestModel(searchText.getText().toString().trim(),
                getIntent().getStringExtra("ScreenName"), "", "", "", 0, "");
        searchViewModel.search(this, request, more);
    }

    public void requestAadharVerification(CourseModel arg0) {
        startActivity(new Intent(this, AadhaarActivity.class));
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    /** The courses found (only folder courses when opened with "showOnlyFolder"), in the list; the empty message when none is. */
    @Override
    public void showCourses(List<CourseModel> courses) {
        if (getIntent().getBooleanExtra("showOnlyFolder", false)) {
            courses = new java.util.ArrayList<>(courses);
            courses.removeIf(course -> !"1".equals(course.getFolderWiseCourse()));
        }
        foundCourses = courses;
        courseListFragment.showCourses(courses);
        findViewById(R.id.no_data_text).setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // Shows app.ui2.CourseListFragment2 under the search box, with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        isExampurStyle = app.payment.AppConfig.isExampurStyleCourseEnabled();
        setContentView(R.layout.activity_search);
        searchText = findViewById(R.id.search_text);
        searchText.setOnEditorActionListener(new SearchEditorActionListener2(this));
        findViewById(R.id.search).setOnClickListener(new ViewClickListener2(this, 5));
        findViewById(R.id.back).setOnClickListener(new PrimaryClickListener(this, 5));
        if (savedInstanceState != null) {
            courseListFragment = (CourseListFragment2) getSupportFragmentManager().findFragmentById(R.id.search_results);
            return;
        }
        courseListFragment = new CourseListFragment2();
        courseListFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.search_results, courseListFragment).commit();
    }

    // The list shows every course again when it resumes; a search's courses stay.
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (foundCourses != null) {
            courseListFragment.showCourses(foundCourses);
        }
    }
}
