/*
 * Searches instructors by name. The search icon and the keyboard's action are wired to listeners,
 * and searchInstructors asks the dashboard view model for instructors with this activity as the
 * InstructorCallbacks receiver. The reply arrives in showInstructors, which filters it locally and
 * refills the adapter built in onCreate.
 */
package com.appx.core.activity;

import app.listeners.ClickDispatcher5;
import app.listeners.DashboardActivity;
import app.listeners.SearchEditorActionListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Toast;
import app.binding.InstructorSearchBinding;
import app.ui.InstructorAdapter;
import callback.InstructorCallbacks;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.qumfjx.qqfzms.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Finds the server's instructors by a word of their name; a row opens the instructor. */
public class InstructorSearchActivity extends DashboardActivity implements InstructorCallbacks {
    public InstructorSearchBinding binding;
    public CourseViewModel courseViewModel;
    public SharedPreferences sharedpreferences;
    public InstructorAdapter instructorAdapter;

    public void performSearch() {
        searchInstructors();
    }

    public void searchInstructors() {
        // Blank or whitespace-only input shows a toast and sends no request.
        if (binding.searchInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_enter_text_to_search_, Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries no search word: matching happens only when the reply comes back.
        new ViewModelProvider(this).get(DashboardViewModel.class).getInstructors(this, -1);
    }

    // The instructors whose name holds the typed word.
    @Override
    public void showInstructors(List<InstructorDataItem> list) {
        // The word is read again at reply time, so text edited while the request was running is
        // what gets matched. Both sides are lower-cased with Locale.ROOT, so "Har" matches
        // "Sharma".
        String word = binding.searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<InstructorDataItem> found = new ArrayList<>();
        // A null reply is treated as empty, which ends in the no-data toast.
        for (InstructorDataItem instructor : list == null ? new ArrayList<InstructorDataItem>() : list) {
            // Instructors with no name are skipped, never matched.
            if (instructor.getName() != null && instructor.getName().toLowerCase(Locale.ROOT).contains(word)) {
                found.add(instructor);
            }
        }
        // Cleared first so the results of an earlier search do not stay in the list.
        instructorAdapter.instructors.clear();
        instructorAdapter.addInstructors(found);
        if (found.isEmpty()) {
            Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
        }
    }

    /** InstructorCallbacks' study passes: this screen asks only for instructors, so nothing calls it here. */
    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> list) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The preferences inherited from DashboardActivity, kept under this field name as well.
        sharedpreferences = sharedPreferences;
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.instructor_search, null, false);
        binding = InstructorSearchBinding.bind(root);
        binding.searchIcon.setOnClickListener(new ClickDispatcher5(this, 1));
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        // Clearing the input leaves the current results shown.
        binding.clearIcon.setOnClickListener(view -> binding.searchInput.setText(""));
        RecyclerView results = new RecyclerView(this);
        results.setLayoutManager(new LinearLayoutManager(this));
        instructorAdapter = new InstructorAdapter(this, true);
        results.setAdapter(instructorAdapter);
        // The results list is added after the layout's existing children.
        root.addView(results);
        setContentView(root);
    }
}
