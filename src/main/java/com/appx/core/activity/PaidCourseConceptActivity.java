package com.appx.core.activity;

import android.os.Bundle;
import app.ui.ConceptAdapter;

/**
 * The concepts of a course's topic ("courseid", "subjectid", "topicid", "isPurchased" extras),
 * listed by ConceptAdapter; a concept opens its lessons. A pull reloads the concepts
 * (CallbackDispatcher 0).
 */
public class PaidCourseConceptActivity extends StudyListActivity implements app.callback.ConceptView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.listeners.CallbackDispatcher refresh = new app.listeners.CallbackDispatcher(this, 0);
        binding.swipeRefresh.setOnRefreshListener(refresh);
        refresh.onRefresh();
    }

    @Override
    public void showConcepts(java.util.List<com.appx.core.model.AllConceptModel> list) {
        concepts = list == null ? new java.util.ArrayList<>() : list;
        listShown(concepts);
        ConceptAdapter adapter = new ConceptAdapter(this, concepts, courseId, subjectId, null, getTitle().toString());
        adapter.topicId = topicId;
        adapter.isPurchased = getIntent().getStringExtra("isPurchased");
        binding.recyclerView.setAdapter(adapter);
    }
}
