/*
 * Turns WebView download requests for PDF content into a call to the activity's own PDF download
 * and ignores every other MIME type.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.appx.core.activity.PdfWebViewActivity;

import java.util.Objects;

public final class PdfDownloadListener implements DownloadListener {
    public final PdfWebViewActivity activity;

    public PdfDownloadListener(PdfWebViewActivity pdfWebViewActivity) {
        this.activity = pdfWebViewActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PdfWebViewActivity pdfWebViewActivity = this.activity;
        Objects.requireNonNull(pdfWebViewActivity);
        // Only an exact application/pdf match starts the download, and the URL and other arguments
        // are not passed on to it.
        if (mimeType.equals("application/pdf")) {
            pdfWebViewActivity.downloadPdf();
        }
    }
}
