/*
 * Keeps the PDF viewer's current page number up to date as pages change, storing it counted from
 * one, so a reported page 0 is saved as 1.
 */
package app.listeners;

import com.appx.core.activity.PdfViewerActivity;

public final class PageChangeListener implements com.github.barteksc.pdfviewer.listener.OnPageChangeListener {
    public final PdfViewerActivity activity;

    public PageChangeListener(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override
    public final void onPageChanged(int page, int pageCount) {
        this.activity.pageNumber = page + 1;
    }
}
