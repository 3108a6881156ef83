/*
 * Sends a picked question photo through the shared upload. When it gets a URL, it tells an
 * instant-doubt view that the doubt was sent and passes that URL along.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import java.io.InputStream;

import app.callback.BaseView;
import app.callback.InstantDoubtView;

/**
 * A photo of a question sent as a doubt; the server keeps it.
 */
public class InstantDoubtsViewModel extends BaseViewModel {

    public InstantDoubtsViewModel(Application application) {
        super(application);
    }

    public void uploadImageByApi(BaseView view, InputStream stream, String name, Uri uri) {
        upload(view, name, uri, null, url -> {
            // Views that are not InstantDoubtViews get no success call.
            if (view instanceof InstantDoubtView) {
                ((InstantDoubtView) view).showInstantDoubtStatus(true, "Doubt sent", url);
            }
        });
    }
}
