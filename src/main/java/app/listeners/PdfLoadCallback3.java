/*
 * Download callback for the new web player's PDF view. A finished file is loaded into the
 * binding's PDFView with annotations rendered, progress updates drive a bar and a percent label,
 * and a failure only shows a toast. Each access to the activity's binding throws
 * UninitializedPropertyAccessException while the binding is still null.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.WebViewPlayerActivityNew;
import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

import app.binding.WebPlayerBinding;
import app.callback.DownloadCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PdfLoadCallback3 implements DownloadCallback {
    public final WebViewPlayerActivityNew activity;

    public PdfLoadCallback3(final WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.activity = webViewPlayerActivityNew;
    }

    @Override
    public final void onDownloadComplete(String url, File file) {
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        WebPlayerBinding webPlayerBinding = webViewPlayerActivityNew.binding;
        if (webPlayerBinding != null) {
            PDFView.Configurator configurator = webPlayerBinding.pdfLayout.pdfView.fromFile(file);
            // When loading finishes, a MultiCallback2 of kind 2 is created for the activity and
            // its onReady is called; the page count is not used.
            configurator.onLoad(pages -> new MultiCallback2(webViewPlayerActivityNew, 2).onReady());
            configurator.enableAnnotationRendering(true);
            configurator.load();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDownloadProgress(int progress, int max) {
        WebPlayerBinding webPlayerBinding = this.activity.binding;
        if (webPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding is read again before each update, so a null at any step stops the remaining
        // updates.
        webPlayerBinding.pdfLayout.progressBar.setMax(max);
        WebPlayerBinding webPlayerBinding2 = this.activity.binding;
        if (webPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webPlayerBinding2.pdfLayout.progressBar.setProgress(progress);
        // The percent is progress over max, scaled to 100: 512 of 2048 gives 0.25, shown as "25
        // %". With max 0, a progress of 0 gives NaN, which rounds to 0, while a positive progress
        // gives Infinity, which rounds to Integer.MAX_VALUE.
        int round = Math.round(((float) progress / max) * 100);
        WebPlayerBinding webPlayerBinding3 = this.activity.binding;
        if (webPlayerBinding3 != null) {
            webPlayerBinding3.pdfLayout.progressText.setText(round + " %");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
