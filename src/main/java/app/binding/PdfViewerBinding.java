/*
 * Binds the PDF viewer screen. bind finds the back and fullscreen buttons, the loading panel, the
 * PDF view, the progress bar and the progress text under a RelativeLayout root, and stores them in
 * final fields. The progress bar is reachable as both progress and progressBar, so an update
 * through either name changes the one view that both point to.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

public final class PdfViewerBinding {

    public final RelativeLayout rootView;

    public final ImageView back;

    public final ImageView fullscreen;

    public final LinearLayout loading;

    public final PDFView pdfView;

    public final ProgressBar progress;
    public final TextView progressText;
    /** The same view as progress, under the name the download callbacks use. */
    public final ProgressBar progressBar;

    public PdfViewerBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, PDFView pDFView, ProgressBar progressBar, TextView textView) {
        this.rootView = relativeLayout;
        this.back = imageView;
        this.fullscreen = imageView2;
        this.loading = linearLayout;
        this.pdfView = pDFView;
        this.progress = progressBar;
        this.progressText = textView;
        this.progressBar = progressBar;
    }

    /**
     * Runs six lookups in a fixed order, from back through progress_text, and stops at the first
     * null. viewId then still holds that ID, so with pdf_view absent the NullPointerException
     * reports pdf_view and the progress lookups never run. The root is cast to RelativeLayout only
     * once all six views are found.
     */
    public static PdfViewerBinding bind(View view) {
        int viewId = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.fullscreen;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView2 != null) {
                viewId = R.id.loading;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                if (linearLayout != null) {
                    viewId = R.id.pdf_view;
                    PDFView pDFView = (PDFView) ViewBindings.findChildViewById(view, viewId);
                    if (pDFView != null) {
                        viewId = R.id.progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                        if (progressBar != null) {
                            viewId = R.id.progress_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (textView != null) {
                                return new PdfViewerBinding((RelativeLayout) view, imageView, imageView2, linearLayout, pDFView, progressBar, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
