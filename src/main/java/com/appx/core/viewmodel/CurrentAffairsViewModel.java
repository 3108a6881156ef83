/*
 * Fetches one page of current-affair bytes for the given start value and passes the list straight
 * to the view, without caching it; the start is sent as text.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CurrentAffairBytesModel;

import java.util.List;

import app.callback.ByteCallback;

/**
 * Current-affair bytes, page by page.
 */
public class CurrentAffairsViewModel extends BaseViewModel {

    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    public void currentAffairBytes(ByteCallback view, int start) {
        request(api().getCurrentAffairBytes(params("start", String.valueOf(start))), view,
                (List<CurrentAffairBytesModel> data) -> view.showBytes(data));
    }
}
