/*
 * Serves as a swipe-to-refresh listener for three screens, chosen by kind, and as the PDF viewer's
 * load-error listener. onRefresh reloads audio for kind 0 and courses for kind 2; any other kind
 * reloads a WebViewFragment's URL. onError only uses the owner as a PdfViewerActivity, so kind
 * plays no part there.
 */
package app.listeners;

import android.webkit.WebView;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.google.android.material.snackbar.Snackbar;
import com.qumfjx.qqfzms.R;

import app.ui2.CategoryCourseFragment;
import app.ui2.WebViewFragment;
import app.logging.Logger;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;

public final class RefreshErrorHandler implements SwipeRefreshLayout.OnRefreshListener, OnErrorListener {

    /**
     * Only 0 and 2 have their own refresh case. Every other value, including 1, takes the
     * WebViewFragment branch.
     */
    private final int kind;

    private final Object owner;

    public RefreshErrorHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 0: {
                AudioActivity audioActivity = (AudioActivity) owner;
                audioActivity.audioViewModel.fetchAudioList(audioActivity.userId);
                return;
            }
            case 2: {
                CategoryCourseFragment categoryCourseFragment = (CategoryCourseFragment) owner;
                categoryCourseFragment.viewModel.fetchAllCourses(categoryCourseFragment);
                return;
            }
            default: {
                WebViewFragment webViewFragment = (WebViewFragment) owner;
                // The refresh spinner stops at once instead of waiting for the page, and then the
                // fragment's url is loaded again.
                webViewFragment.binding.swipeRefresh.setRefreshing(false);
                webViewFragment.binding.webView.loadUrl(webViewFragment.url);
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable th2) {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) owner;
        // When fallbackOnError is set, the fallback button's click handler takes over and none of
        // the error views change.
        if (pdfViewerActivity.fallbackOnError) {
            pdfViewerActivity.binding.fallbackButton.callOnClick();
            return;
        }
        // The viewer, bars and loader are hidden, and the
        // error icon and message are shown.
        pdfViewerActivity.binding.pdfView.setVisibility(View.GONE);
        pdfViewerActivity.binding.topBar.setVisibility(View.GONE);
        pdfViewerActivity.binding.bottomBar.setVisibility(View.GONE);
        pdfViewerActivity.binding.loader.setVisibility(View.GONE);
        pdfViewerActivity.binding.errorIcon.setVisibility(View.VISIBLE);
        pdfViewerActivity.binding.errorMessage.setVisibility(View.VISIBLE);
        // The invalid-URL message is shown for any load error, and the throwable's text is logged
        // after it.
        Snackbar.make(pdfViewerActivity.binding.root, pdfViewerActivity.getResources().getString(R.string.invalid_url), Snackbar.LENGTH_LONG).show();
        Logger.log("PDF LOAD ERROR : %s", th2.toString());
    }
}
