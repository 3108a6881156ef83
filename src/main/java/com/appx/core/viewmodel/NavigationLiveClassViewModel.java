package com.appx.core.viewmodel;

import android.app.Application;

/**
 * The home screen obtains it for the navigation's live classes; no screen calls it yet.
 */
public class NavigationLiveClassViewModel extends BaseViewModel {

    public NavigationLiveClassViewModel(Application application) {
        super(application);
    }
}
