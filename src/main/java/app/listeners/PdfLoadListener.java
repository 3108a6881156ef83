/*
 * Drives the PDF pane of a web-view player activity through a download. Progress calls update the
 * bar and a percentage label, completion loads the file into the PDF view, and failure shows an
 * error toast. Every UI call goes through the activity's binding, which must be set before any
 * callback arrives or the call throws.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.WebViewPlayerActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.callback.DownloadCallback;
import app.binding.ActivityWebViewPlayerBinding;

public final class PdfLoadListener implements DownloadCallback {
   public final WebViewPlayerActivity activity;

   public PdfLoadListener(WebViewPlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDownloadProgress(int progress, int total) {
      ActivityWebViewPlayerBinding binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.pdfLayout.progressBar.setMax(total);
      ActivityWebViewPlayerBinding binding2 = this.activity.binding;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding2.pdfLayout.progressBar.setProgress(progress);
      // The percentage is progress over total, rounded. For example, 3 of 8 gives 37.5, which
      // rounds to 38. With a total of 0, the float division yields NaN or infinity, so no progress
      // shows 0 and any progress shows Integer.MAX_VALUE.
      int percent = Math.round((float) progress / total * 100);
      ActivityWebViewPlayerBinding binding3 = this.activity.binding;
      if (binding3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding3.pdfLayout.progressText.setText(percent + " %");
   }

   @Override
   public final void onDownloadComplete(String name, File file) {
      WebViewPlayerActivity activity = this.activity;
      ActivityWebViewPlayerBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      PDFView.Configurator configurator = binding.pdfLayout.pdfView.fromFile(file);
      // Once the document has loaded, the page count is ignored, and onOverlayReset is called on a
      // RefreshDispatcher built from the activity and 0.
      configurator.onLoad(pages -> new RefreshDispatcher(activity, 0).onOverlayReset());
      configurator.enableAnnotationRendering(true);
      // Nothing renders until load() is called, so both options above must be set before it.
      configurator.load();
   }

   @Override
   public final void onFailure(Exception e) {
      Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
   }
}
