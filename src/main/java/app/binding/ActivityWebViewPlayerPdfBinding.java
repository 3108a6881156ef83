/*
 * Binds the PDF pane of the web player by requiring three views, the PDFView and its progress bar
 * and progress text, under a RelativeLayout root. Lookups run in that order and the first missing
 * one ends binding with an exception naming its id, so any returned binding has all three
 * non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_web_view_player_pdf.xml, looked up by id.
 */
public final class ActivityWebViewPlayerPdfBinding {
    public final RelativeLayout rootView;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final TextView progressText;

    private ActivityWebViewPlayerPdfBinding(RelativeLayout rootView, PDFView pdfView, ProgressBar progressBar, TextView progressText) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewPlayerPdfBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.pdf_view;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            // The RelativeLayout cast happens last; a root of another type throws
            // ClassCastException even when all three views exist.
            return new ActivityWebViewPlayerPdfBinding((RelativeLayout) rootView, pdfView, progressBar, progressText);
        }
        // Example: with pdf_view present and progress_bar absent, the block exits while id is
        // R.id.progress_bar, so progress_text is never looked up and the message names
        // progress_bar's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
