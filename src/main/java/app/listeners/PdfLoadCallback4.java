/*
 * Download callback for the OMR test screen's PDF. A finished download is loaded into the screen's
 * PDF view, whose load and error events are handed to other callback objects. A failed download
 * hides the progress bar and shows an error toast, and progress updates are ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.binding.ActivityTestOmrBinding;
import app.callback.DownloadCallback;

import com.appx.core.activity.TestOmrMainActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

import java.io.File;

public final class PdfLoadCallback4 implements DownloadCallback {
    public final TestOmrMainActivity activity;

    public PdfLoadCallback4(TestOmrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadComplete(String path, File file) {
        TestOmrMainActivity omrActivity = activity;
        ActivityTestOmrBinding binding = omrActivity.binding;
        if (binding != null) {
            // Loading starts only at load(), so onLoad and onError are registered before it.
            PDFView.Configurator configurator = binding.pdfView.fromFile(file);
            // The page count is not passed on; the load event only calls the mode-2 callback for
            // the activity.
            configurator.onLoad(pages -> new MultiCallback(omrActivity, 2).onEvent());
            configurator.onError(error -> new CallbackDispatcher4(omrActivity, 4).onError(error));
            configurator.load();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onDownloadProgress(int progress, int total) {
    }

    @Override
    public void onFailure(Exception exception) {
        // binding must be set; if it is null, the throw happens before the toast.
        ActivityTestOmrBinding binding = activity.binding;
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
