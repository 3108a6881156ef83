/*
 * Adapts three unrelated callback interfaces. It forwards a first-rendered-frame event to an
 * ExoPlayer Player.Listener, turns a list of downloads into a single success or error result, and
 * switches a PDF viewer to its error layout.
 */
package app.listeners;

import downloader.DownloadError;
import downloader.ResultListener;

import android.net.Uri;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

/**
 * What first and second hold depends on the callback: two ResultListener callbacks for call, or a
 * PdfViewerActivity and its Uri for onError.
 */
public final class DownloadEventListener implements com.github.barteksc.pdfviewer.listener.OnErrorListener, ListenerSet.Event, ResultListener {
    public final Object first;
    public final Object second;

    public DownloadEventListener(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * As a ListenerSet event, each listener it is invoked on is cast to Player.Listener; first and
     * second are not read.
     */
    @Override
    public final void invoke(final Object listener) {
        ((com.google.android.exoplayer2.Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override
    public final void call(final Object downloads) {
        final ResultListener successCallback = (ResultListener)this.first;
        final ResultListener errorCallback = (ResultListener)this.second;
        final List list = (List)downloads;
        // Only the first element of a non-empty list is passed on: a list of three downloads calls
        // successCallback once, with element 0. An empty list reports REQUEST_DOES_NOT_EXIST
        // instead. When the callback for an outcome is null, that outcome is dropped without any
        // call.
        if (!list.isEmpty()) {
            if (successCallback != null) {
                successCallback.call(kotlin.collections.CollectionsKt.first(list));
            }
        }
        else if (errorCallback != null) {
            errorCallback.call(DownloadError.REQUEST_DOES_NOT_EXIST);
        }
    }

    @Override
    public final void onError(final Throwable error) {
        final PdfViewerActivity pdfViewerActivity = (PdfViewerActivity)this.first;
        final Uri uri = (Uri)this.second;
        // second must be a non-null Uri here, since toString() is called on it.
        app.logging.Logger2.debug("Uri - %s, onError - %s", uri.toString(), error.toString());
        // Every layout is hidden so only the error layout
        // shows.
        pdfViewerActivity.binding.viewerLayout.setVisibility(View.GONE);
        pdfViewerActivity.binding.loadingLayout.setVisibility(View.GONE);
        pdfViewerActivity.binding.pageLayout.setVisibility(View.GONE);
        pdfViewerActivity.binding.controlsLayout.setVisibility(View.GONE);
        pdfViewerActivity.binding.errorLayout.setVisibility(View.VISIBLE);
    }
}
