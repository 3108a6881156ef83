package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.DashboardActivity;
import app.ui2.TestSubjectiveFragment;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class TestSubjectiveActivity extends DashboardActivity {

    // Shows app.ui2.TestSubjectiveFragment: the subjective tests of the series whose id the screen was
    // started with (a push's item), or of the series selected before.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String seriesId = getIntent().getStringExtra("id");
        if (seriesId != null) {
            JsonObject series = new JsonObject();
            series.addProperty("id", seriesId);
            new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestSeries(new Gson().fromJson(series, TestSeriesModel.class));
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new TestSubjectiveFragment()).commit();
    }
}
