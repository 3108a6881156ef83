/*
 * Loads the sections of the selected test and keeps track of which ones the user has turned off.
 * onCreate shows the loading text and asks TestViewModel for the sections. showSections copies
 * them into the list behind TestSectionAdapter, hides the loading text and marks the test as
 * ready. Selection is stored as the set of deselected sections, so every section counts as
 * selected until it is toggled. chosenSections returns the titles of the sections still selected.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.TestSectionView;
import app.listeners.ClickActionListener3;
import app.listeners.DashboardActivity;
import app.ui.TestSectionAdapter;

import com.appx.core.model.TestSectionServerModel;
import com.appx.core.viewmodel.TestViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The sections of the selected test before its attempt (started for a test whose
 * showSectionSelector is "1"): the server's sections through TestSectionAdapter, each selected;
 * a tap on an optional one toggles it (MultiClickListener4 8). Start (ClickActionListener3 11)
 * opens the attempt once the sections have come, with the chosen ones.
 */
public class TestSectionActivity extends DashboardActivity implements TestSectionView {
    public boolean isQuizTestSeries;
    /**
     * Becomes true when the first section list arrives, and stays true after that.
     */
    public boolean testReady;
    public TestSectionActivity thisActivity;
    public TestViewModel testViewModel;
    public final List<TestSectionServerModel> sections = new ArrayList<>();
    /**
     * Holds the sections that are turned off. Membership uses the model's equals and hashCode, so
     * two equal section objects count as one.
     */
    public final Set<TestSectionServerModel> deselected = new HashSet<>();
    public RecyclerView sectionList;
    public TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisActivity = this;
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        setContentView(R.layout.activity_test_section);
        loadingText = findViewById(R.id.empty_text);
        sectionList = findViewById(R.id.recycler_view);
        sectionList.setLayoutManager(new LinearLayoutManager(this));
        // The title is set only when a test is selected; otherwise the layout's own text stays.
        if (testViewModel.getSelectedTestTitle() != null) {
            ((TextView) findViewById(R.id.title)).setText(testViewModel.getSelectedTestTitle().getTitle());
        }
        findViewById(R.id.start_button).setOnClickListener(new ClickActionListener3(this, 11));
        setSectionLoading(true);
        testViewModel.fetchTestSection(this);
    }

    @Override
    public void setSectionLoading(boolean isLoading) {
        loadingText.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSections(List<TestSectionServerModel> list) {
        // Clearing first stops a repeated answer from duplicating rows. A null list leaves the
        // screen empty, but the test still counts as ready.
        sections.clear();
        if (list != null) {
            sections.addAll(list);
        }
        setSectionLoading(false);
        // A new adapter is made on each answer, over the same list object that chosenSections
        // reads.
        sectionList.setAdapter(new TestSectionAdapter(sections, this));
        testReady = true;
    }

    @Override
    public boolean isSectionSelected(TestSectionServerModel section) {
        return !deselected.contains(section);
    }

    @Override
    public void selectSection(TestSectionServerModel section) {
        // remove returns false when the section was selected, so a single call toggles it: a
        // selected section becomes deselected, and a deselected one becomes selected again.
        if (!deselected.remove(section)) {
            deselected.add(section);
        }
        // Redraws every row, because only the set changed, not the list.
        sectionList.getAdapter().notifyDataSetChanged();
    }

    /** The titles of the sections the attempt holds: the mandatory ones and the optional ones left selected. */
    public ArrayList<String> chosenSections() {
        ArrayList<String> titles = new ArrayList<>();
        // Titles keep the server's order. For sections A, B, C with B turned off, the result is
        // [A, C].
        for (TestSectionServerModel section : sections) {
            if (isSectionSelected(section)) {
                titles.add(section.getSectionTitle());
            }
        }
        return titles;
    }

    @Override
    public void setSectionsEnabled(boolean isEnabled) {
        sectionList.setEnabled(isEnabled);
    }

    @Override
    public void showBaseError(String message) {
        // Hides the loading text so it does not stay next to the error.
        setSectionLoading(false);
        super.showBaseError(message);
    }
}
