/*
 * Feeds a PDF download in NewStreamingActivity into its PDF layout: progress updates the bar and
 * percentage text, completion opens the file in the PDFView with annotation rendering, and failure
 * shows a toast. Every method except onFailure reads the activity's binding and throws
 * UninitializedPropertyAccessException if it is still unset.
 */
package app.listeners;

import android.widget.Toast;

import app.binding.NewStreamingBinding;
import app.callback.DownloadCallback;
import com.appx.core.activity.NewStreamingActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

import java.io.File;

public final class PdfLoadListener3 implements DownloadCallback {
    public final NewStreamingActivity activity;

    public PdfLoadListener3(NewStreamingActivity newStreamingActivity) {
        this.activity = newStreamingActivity;
    }

    @Override
    public final void onDownloadProgress(int prog, int maxProg) {
        NewStreamingBinding newStreamingBinding = this.activity.binding;
        if (newStreamingBinding != null) {
            // Max is set before progress, since ProgressBar clamps progress to its current max.
            newStreamingBinding.pdfLayout.progressBar.setMax(maxProg);
            NewStreamingBinding newStreamingBinding2 = this.activity.binding;
            if (newStreamingBinding2 != null) {
                newStreamingBinding2.pdfLayout.progressBar.setProgress(prog);
                // Float division avoids integer truncation: 1 of 3 gives 33.3, rounded to 33. With
                // maxProg 0 the division yields NaN or infinity, which Math.round turns into 0 or
                // Integer.MAX_VALUE.
                int round = Math.round((float) prog / maxProg * 100);
                NewStreamingBinding newStreamingBinding3 = this.activity.binding;
                if (newStreamingBinding3 != null) {
                    newStreamingBinding3.pdfLayout.progressText.setText(round + " %");
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDownloadComplete(String str, File file) {
        NewStreamingActivity newStreamingActivity = this.activity;
        NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
        if (newStreamingBinding != null) {
            // The listener and the flag are set on the builder before load() is called on it.
            PDFView.Configurator m = newStreamingBinding.pdfLayout.pdfView.fromFile(file);
            // The page count passed on load is ignored; a ListenerDispatcher built from the
            // activity and 1 runs onOverlayReset() once the document has loaded.
            m.onLoad(pages -> new ListenerDispatcher(newStreamingActivity, 1).onOverlayReset());
            m.enableAnnotationRendering(true);
            m.load();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onFailure(Exception e) {
        // The exception is neither shown nor logged; every failure gives the same
        // error_loading_pdf toast.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
