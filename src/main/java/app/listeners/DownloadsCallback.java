/*
 * Adapts a list of downloads to two optional ResultListener callbacks. A non-empty list passes its
 * first element to the success callback, and an empty list passes
 * DownloadError.REQUEST_DOES_NOT_EXIST to the other callback.
 */
package app.listeners;

import downloader.DownloadError;
import downloader.ResultListener;

import app.ui.BookmarkAdapter;

import java.util.List;

public final class DownloadsCallback implements BookmarkAdapter.BookmarkListener, ResultListener {
    public final Object successCallback;
    public final Object emptyCallback;

    public DownloadsCallback(Object obj, Object obj2) {
        this.successCallback = obj;
        this.emptyCallback = obj2;
    }

    @Override
    public final void call(Object obj) {
        // Both fields are cast when call runs, so a non-null object of another type throws
        // ClassCastException here.
        ResultListener callback = (ResultListener) this.successCallback;
        ResultListener errorCallback = (ResultListener) this.emptyCallback;
        List downloads = (List) obj;
        // A null list throws here, before either callback is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloads, "downloads");
        // Only the first download is delivered: a list of three passes element 0 and ignores the
        // rest. A null callback on the chosen path makes the call do nothing.
        if (!downloads.isEmpty()) {
            if (callback != null) {
                callback.call(kotlin.collections.CollectionsKt.first(downloads));
            }
        } else if (errorCallback != null) {
            errorCallback.call(DownloadError.REQUEST_DOES_NOT_EXIST);
        }
    }
}
