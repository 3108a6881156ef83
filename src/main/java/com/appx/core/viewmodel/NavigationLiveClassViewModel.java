package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import callback.NavigationCallbacks;

/**
 * The featured videos (the server's "featured_videos") for the home's featured row and the study
 * hub's Featured videos.
 */
public class NavigationLiveClassViewModel extends BaseViewModel {

    public NavigationLiveClassViewModel(Application application) {
        super(application);
    }

    public void getNavigationLiveClasses(NavigationCallbacks view) {
        request(api().getFeaturedVideos(params("start", "-1")), view, (List<NavigationLiveClassDataModel> data) -> {
            view.showNavigationLiveClasses(data);
            view.refreshMainActivity();
        });
    }
}
