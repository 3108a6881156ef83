package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.TestSubjectiveView;
import app.listeners.DashboardActivity;
import app.ui.TestPagerAdapter;

import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qumfjx.qqfzms.R;

public class TestSubjectiveActivity extends DashboardActivity implements TestSubjectiveView {
    public ViewPager2 pager;

    // The tabs of TestPagerAdapter: the subjective tests of the series whose id the screen was started
    // with (a push's item; the series as the server has it becomes the selected one), or of the series
    // selected before; the answer script; the result of the subjective test picked before, when there is one.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        pager = findViewById(R.id.subjective_pager);
        String seriesId = getIntent().getStringExtra("id");
        if (savedInstanceState != null || seriesId == null) {
            showTests();
        } else {
            new ViewModelProvider(this).get(TestSeriesViewModel.class).selectTestSeries(this, seriesId, this::showTests);
        }
    }

    private void showTests() {
        TestSubjectiveModel test = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestSubjective();
        pager.setAdapter(new TestPagerAdapter(getSupportFragmentManager(), getLifecycle(), this, test != null, test));
        String[] titles = {"Test", "Answer", "Result"};
        TabLayout tabs = findViewById(R.id.subjective_tabs);
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void showSubjectiveIndex(int index) {
        pager.setCurrentItem(index);
    }

    @Override
    public void hideSubjective() {
        finish();
    }

    @Override
    public void showSubjectiveAnswer(TestSubjectiveModel testSubjectiveModel) {
        pager.setCurrentItem(1);
    }
}
