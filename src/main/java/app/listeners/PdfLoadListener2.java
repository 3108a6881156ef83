/*
 * Drives the streaming screen's PDF panel through a download. Progress updates move the bar and
 * the percent text, a finished file is loaded into the PDF view, and a failure only shows a toast.
 */
package app.listeners;

import android.widget.Toast;

import app.callback.DownloadCallback;

import com.appx.core.activity.StreamingActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

import java.io.File;

public final class PdfLoadListener2 implements DownloadCallback {
    public final StreamingActivity activity;

    public PdfLoadListener2(StreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadProgress(int currentProgress, int total) {
        this.activity.binding.pdfLayout.downloadProgress.setMax(total);
        this.activity.binding.pdfLayout.downloadProgress.setProgress(currentProgress);
        // Float division keeps the fraction: 37 of 200 gives 18.5, which rounds to 19 and is shown
        // as "19 %".
        int progressPercent = Math.round(((float) currentProgress / total) * 100.0f);
        this.activity.binding.pdfLayout.progressText.setText(progressPercent + " %");
    }

    @Override
    public final void onDownloadComplete(String message, File file) {
        StreamingActivity activity = this.activity;
        PDFView.Configurator configurator = activity.binding.pdfLayout.pdfView.fromFile(file);
        configurator.onLoad(new ActivityCallbackListener(activity, 3));
        configurator.enableAnnotationRendering(true);
        // load() must come last, because the load callback and the annotation setting only take
        // effect when the configurator is loaded.
        configurator.load();
    }

    @Override
    public final void onFailure(Exception e) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
