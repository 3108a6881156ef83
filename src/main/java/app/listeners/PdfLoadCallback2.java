/*
 * Connects a download to the PDF area of VideoDownloadActivity: progress updates drive its bar and
 * percent label, a finished file is opened in the PDFView, and a failure shows a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.VideoDownloadActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

import java.io.File;

import app.callback.DownloadCallback;

public final class PdfLoadCallback2 implements DownloadCallback {
    public final VideoDownloadActivity activity;

    @Override
    public final void onDownloadProgress(int progress, int max) {
        VideoDownloadActivity activity = this.activity;
        activity.binding.pdfLayout.progressBar.setMax(max);
        activity.binding.pdfLayout.progressBar.setProgress(progress);
        // The percent uses float division, so 50 of 200 rounds to 25 %. A max of 0 gives NaN,
        // which is shown as 0 %.
        activity.binding.pdfLayout.progressText.setText(Math.round((progress / (float) max) * 100) + " %");
    }

    @Override
    public final void onDownloadComplete(String str, File file) {
        VideoDownloadActivity activity = this.activity;
        PDFView.Configurator configurator = activity.binding.pdfLayout.pdfView.fromFile(file);
        // All builder options are set before load(). Once the document loads, MultiCallback2 with
        // code 1 runs onReady for the activity.
        configurator.onLoad(pages -> new MultiCallback2(activity, 1).onReady());
        configurator.enableAnnotationRendering(true);
        configurator.load();
    }

    public PdfLoadCallback2(VideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        // The progress views keep whatever values they last showed.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
