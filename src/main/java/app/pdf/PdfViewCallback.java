package app.pdf;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * The PDF view's load-complete callback for a screen that shows the document only once it is
 * loaded: the PDF view is shown and the loading views hidden.
 */
public interface PdfViewCallback extends OnLoadCompleteListener {
    void showPdfViewer();

    @Override
    default void loadComplete(int nbPages) {
        showPdfViewer();
    }
}
