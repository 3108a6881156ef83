package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui.LiveClassAdapter3;
import android.os.Bundle;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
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
        setTitle(getIntent().getStringExtra("title"));
        videos = new RecyclerView(this);
        videos.setLayoutManager(new LinearLayoutManager(this));
        setContentView(videos);
        new ViewModelProvider(this).get(NavigationLiveClassViewModel.class).getNavigationLiveClasses(this);
    }

    @Override
    public void showNavigationLiveClasses(List<NavigationLiveClassDataModel> list) {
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
