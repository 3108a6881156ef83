package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callback.TopScorerView;
import app.listeners.DashboardActivity;
import app.ui2.QuizTopScorerFragment;

import com.appx.core.model.TopScorerItem;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The top scorers of a test ("id" extra; an OMR paper's result opens it through MultiClickListener
 * 15): the server's attempts of that test, best first, a line each, or the empty message.
 */
public class OmrTopScorerActivity extends DashboardActivity implements TopScorerView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ViewModelProvider(this).get(TestOmrViewModel.class).fetchTopScorers(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void showTopScorers(List<TopScorerItem> list) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new QuizTopScorerFragment(null, list))
                .commitAllowingStateLoss();
    }

    @Override
    public void showTopScorersEmpty() {
        TextView empty = new TextView(this);
        empty.setText(R.string.no_data_available);
        setContentView(empty);
    }
}
