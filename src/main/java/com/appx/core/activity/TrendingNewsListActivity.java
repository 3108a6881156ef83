package com.appx.core.activity;

import com.appx.core.model.TrendingNew;
import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.ui.TrendingNewsAdapter;
import java.util.List;

public class TrendingNewsListActivity extends DashboardActivity {
    public boolean isLoading;
    public List<TrendingNew> recyclerList;

    // The market's news have no source (nothing serves MarketView), so no page is ever appended to a list.
    public TrendingNewsAdapter getAdapter() { return null; }

    // Shows app.ui2.CurrentAffairBytesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.CurrentAffairBytesFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
