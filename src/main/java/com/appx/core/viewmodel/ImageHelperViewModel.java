package com.appx.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import java.io.File;

import app.callback.BaseView;
import app.callback.MessageView;

/**
 * Uploads an image (a doubt's, a chat's, a document's); the view gets the URL it is served at.
 */
public class ImageHelperViewModel extends BaseViewModel {

    public ImageHelperViewModel(Application application) {
        super(application);
    }

    public void uploadByApi(BaseView view, String name, Uri uri, File file) {
        upload(view, name, uri, file, url -> {
            if (view instanceof MessageView) {
                ((MessageView) view).showMessage(url);
            }
        });
    }
}
