package com.appx.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import java.io.File;

import app.callback.BaseView;
import app.callback.MessageView;
import app.ui2.Willings;

/**
 * Uploads an image (a doubt's, a chat's, a document's); the view gets the URL it is served at.
 */
public class ImageHelperViewModel extends BaseViewModel {
    private Uri imageUri;
    private String fileType;

    public ImageHelperViewModel(Application application) {
        super(application);
    }

    /** The picked image that uploadImage sends, and its type. */
    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /** Uploads the picked image for the user under the folder; the view gets its URL. */
    public void uploadImage(BaseView view, String userId, Willings folder, String suffix) {
        uploadByApi(view, folder.name().toLowerCase() + "-" + userId + suffix, imageUri, null);
    }

    /** Uploads the file at the URI for the user under the folder; the view gets its URL. */
    public void sendFile(BaseView view, Uri uri, String userId, Willings folder, String suffix) {
        uploadByApi(view, folder.name().toLowerCase() + "-" + userId + suffix, uri, null);
    }

    public void uploadByApi(BaseView view, String name, Uri uri, File file) {
        upload(view, name, uri, file, url -> {
            if (view instanceof MessageView) {
                ((MessageView) view).showMessage(url);
            }
        });
    }
}
