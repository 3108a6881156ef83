package app.listeners;

import com.appx.core.activity.PdfViewerActivity;

public final class PdfPageListener implements v6.e_2 {
    public final PdfViewerActivity activity;

    public PdfPageListener(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override // v6.e_2
    public final void a(int i) {
        // The callback index is stored plus one. For example, 0 becomes page 1.
        this.activity.currentPage = i + 1;
    }
}
