/*
 * Lists teachers in a RecyclerView built in code, with no layout file. The adapter starts empty,
 * DashboardViewModel fetches the instructors with this screen as its InstructorCallbacks, and
 * showInstructors copies them into the adapter's list.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui.InstructorAdapter3;
import android.os.Bundle;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import callback.InstructorCallbacks;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.qumfjx.qqfzms.R;
import java.util.ArrayList;
import java.util.List;

/** The server's teachers as app.ui.InstructorAdapter3's cards; a card opens that teacher's page (TeacherDetailsActivity). */
public class TeachersActivity extends DashboardActivity implements InstructorCallbacks {
    public InstructorAdapter3 adapter;

    @Override
    public void showInstructors(List<InstructorDataItem> list) {
        // The adapter's own list is emptied and refilled in place, so a repeated callback replaces
        // the teachers instead of appending to them. A null list leaves it empty.
        adapter.instructors.clear();
        if (list != null) {
            adapter.instructors.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // An empty or null result still refreshes the list, and then a toast tells the user there
        // is nothing to show.
        if (adapter.instructors.isEmpty()) {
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
        RecyclerView teachers = new RecyclerView(this);
        teachers.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InstructorAdapter3(this, new ArrayList<InstructorDataItem>());
        teachers.setAdapter(adapter);
        setContentView(teachers);
        // The adapter is attached before this request is made, so the callback finds it in place.
        new ViewModelProvider(this).get(DashboardViewModel.class).getInstructors(this, -1);
    }
}
