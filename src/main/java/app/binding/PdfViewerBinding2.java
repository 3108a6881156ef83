/*
 * Finds the seven named children of the pdf_viewer layout and keeps them, with the root, in final
 * fields. inflate builds the layout without a parent and hands it to bind. bind searches for each
 * id in turn, stops at the first one that is absent and throws, so a returned binding never holds
 * a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qumfjx.qqfzms.R;

/** View binding of the pdf_viewer layout. */
public final class PdfViewerBinding2 {
    public final LinearLayout rootView;
    public final Button downloadButton;
    public final MaterialButton orientationButton;
    public final Button saveButton;
    public final ProgressBar progressBar;
    public final TextView errorView;
    /** Holds the pages list, shown once the file is loaded. */
    public final FrameLayout pdfView;
    public final RecyclerView pagesRecycler;

    private PdfViewerBinding2(LinearLayout rootView, Button downloadButton, MaterialButton orientationButton,
            Button saveButton, ProgressBar progressBar, TextView errorView, FrameLayout pdfView, RecyclerView pagesRecycler) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.orientationButton = orientationButton;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.pdfView = pdfView;
        this.pagesRecycler = pagesRecycler;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container or set it as a screen's content itself.
     */
    public static PdfViewerBinding2 inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.pdf_viewer, null, false));
    }

    public static PdfViewerBinding2 bind(View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break leaves id naming the view
        // that was not found. The order of the steps decides which id is reported when several are
        // missing.
        missingId: {
            id = R.id.download_button;
            Button downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.orientation_button;
            MaterialButton orientationButton = ViewBindings.findChildViewById(rootView, id);
            if (orientationButton == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.pdf_view;
            FrameLayout pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.pages_recycler;
            RecyclerView pagesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (pagesRecycler == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException even after all seven children were found.
            return new PdfViewerBinding2((LinearLayout) rootView, downloadButton, orientationButton, saveButton,
                    progressBar, errorView, pdfView, pagesRecycler);
        }
        // Turns the numeric id into its full resource name for the message. For example, if only
        // orientation_button is absent, the search breaks at the second step and the message ends
        // with that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
