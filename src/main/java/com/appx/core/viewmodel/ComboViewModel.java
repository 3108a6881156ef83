package com.appx.core.viewmodel;

import android.app.Application;

/**
 * The course screens obtain it for combo offers; no screen calls it yet.
 */
public class ComboViewModel extends BaseViewModel {

    public ComboViewModel(Application application) {
        super(application);
    }
}
