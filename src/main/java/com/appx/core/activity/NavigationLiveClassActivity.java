/*
 * A list screen built from a shared layout that asks its view model for featured videos, passing
 * itself as the callback. The rows are filled when showNavigationLiveClasses is called, and
 * refreshMainActivity only hides the base loading indicator.
 */
package com.appx.core.activity;

import app.binding.ActivityListBinding;
import app.listeners.DashboardActivity;
import app.ui.LiveClassAdapter3;
import android.os.Bundle;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import callback.NavigationCallbacks;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.NavigationLiveClassViewModel;
import com.qumfjx.qqfzms.R;
import java.util.List;

/**
 * The server's featured videos ("title" names the screen) as app.ui.LiveClassAdapter3's rows; a row
 * opens its video in YoutubePlayer2Activity.
 */
public class NavigationLiveClassActivity extends DashboardActivity implements NavigationCallbacks {
    public RecyclerView videos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityListBinding binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbarText.setText(getIntent().getStringExtra("title"));
        // Pull-to-refresh is off because the list is requested only once, in onCreate.
        binding.swipeRefresh.setEnabled(false);
        // The recycler is kept so that the later callback can reach it.
        videos = binding.recycler;
        new ViewModelProvider(this).get(NavigationLiveClassViewModel.class).getNavigationLiveClasses(this);
    }

    @Override
    public void showNavigationLiveClasses(List<NavigationLiveClassDataModel> list) {
        // A new adapter is set on every call, replacing any earlier rows. An empty list still gets
        // an adapter, which clears the list before the toast appears.
        videos.setAdapter(new LiveClassAdapter3(list, this));
        if (list.isEmpty()) {
            Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void refreshMainActivity() {
        hideBaseLoading();
    }
}
