/*
 * Keeps the PDF viewer activity's currentPage in step with the page the viewer shows, counted from
 * one.
 */
package app.listeners;

import com.appx.core.activity.PdfViewerActivity;

public final class PdfPageListener implements com.github.barteksc.pdfviewer.listener.OnPageChangeListener {
    public final PdfViewerActivity activity;

    public PdfPageListener(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override // OnPageChangeListener
    public final void onPageChanged(int i, int pageCount) {
        // The viewer reports pages from zero, so page 0 is stored as 1; pageCount is not used.
        this.activity.currentPage = i + 1;
    }
}
