/*
 * Requests one page of short videos from the API, starting at a given offset, and hands the list
 * to the ShortsView.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.ShortsDataModel;

import java.util.List;

import app.callback.ShortsView;

/**
 * Short videos, page by page.
 */
public class ShortsViewModel extends BaseViewModel {

    public ShortsViewModel(Application application) {
        super(application);
    }

    public void getShorts(int start, ShortsView view) {
        // Negative offsets are clamped to 0, so a start of -5 is sent as "0".
        request(api().getShorts(params("start", String.valueOf(Math.max(start, 0)))), view,
                (List<ShortsDataModel> data) -> view.showShorts(data));
    }
}
