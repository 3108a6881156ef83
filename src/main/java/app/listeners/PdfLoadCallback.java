/*
 * Download callback that, once the PDF file arrives, builds a page adapter from its path, shows
 * the viewer, hides the progress and error views, and sets the download and save buttons from the
 * activity's saveFlag and skipSave. Progress updates are ignored and a failure only shows a toast,
 * so the progress bar is left as it was.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.adapter.PdfPagesAdapter;
import app.callback.DownloadCallback;
import app.logging.Logger2;
import com.appx.core.activity.NewPDFViewerActivity;
import com.qumfjx.qqfzms.R;

import java.io.File;

public final class PdfLoadCallback implements DownloadCallback {

    public final  NewPDFViewerActivity  activity;
    public   PdfLoadCallback (final NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public  void onDownloadProgress(final int current, final int total) {}

    @Override
    public  void onDownloadComplete(final String type, final File file) {
        Logger2.log(file.getPath());
        final PdfPagesAdapter adapter = new PdfPagesAdapter(this.activity, file.getPath());
        this.activity.binding.pagesRecycler.setAdapter(adapter);

        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.binding.errorView.setVisibility(View.GONE);

        // Download shows only when saveFlag is "1" or "0" and skipSave is false; for example
        // saveFlag "2" hides it whatever skipSave is.
        if ("1".equals(this.activity.saveFlag) || "0".equals(this.activity.saveFlag)) {
            if (!this.activity.skipSave) {
                this.activity.binding.downloadButton.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.downloadButton.setVisibility(View.GONE);
            }
        } else {
            this.activity.binding.downloadButton.setVisibility(View.GONE);
        }

        this.activity.binding.pdfView.setVisibility(View.VISIBLE);

        // Save needs saveFlag exactly "1", so "0" can show download but not save.
        if ("1".equals(this.activity.saveFlag)) {
            this.activity.binding.saveButton.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.saveButton.setVisibility(View.GONE);
        }
    }

    @Override
    public  void onFailure(final Exception e) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
