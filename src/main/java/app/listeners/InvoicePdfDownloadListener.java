/*
 * Handles WebView download requests on the invoice screen by queueing the invoice PDF with the
 * system DownloadManager into the public Downloads folder. Only PDF responses are acted on, and
 * the URL the WebView reports is replaced by the activity's invoice URL. A toast announces the
 * download, and the activity's loading indicator is hidden once the request is queued.
 */
package app.listeners;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.appx.core.activity.ViewInvoiceActivity;
import com.qumfjx.qqfzms.R;

import app.logging.AppLogger;
import app.util.AppUtils;

import java.io.File;
import java.util.Objects;

public final class InvoicePdfDownloadListener implements DownloadListener {
    public final ViewInvoiceActivity activity;

    public InvoicePdfDownloadListener(final ViewInvoiceActivity viewInvoiceActivity) {
        this.activity = viewInvoiceActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        ViewInvoiceActivity viewInvoiceActivity = this.activity;
        Objects.requireNonNull(viewInvoiceActivity);
        // Any other MIME type is ignored without feedback; a null mimeType would throw here.
        if (mimeType.equals("application/pdf")) {
            Toast.makeText(viewInvoiceActivity.getApplication(), viewInvoiceActivity.getApplication().getResources().getString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
            // The invoice page URL is downloaded, not the URL reported by the WebView
            if (viewInvoiceActivity.invoiceUrl.contains("&save_flag")) {
                // Only URLs containing "&save_flag" go through AppUtils.stripSaveFlag; any other
                // invoice URL is used as it is.
                url = AppUtils.stripSaveFlag(viewInvoiceActivity.invoiceUrl);
            } else {
                url = viewInvoiceActivity.invoiceUrl;
            }
            Uri uri = Uri.parse(url);
            // File name is the current time in seconds
            String fileName = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
            AppLogger.Logger2.log("Url : %s", url);
            AppLogger.Logger2.log("File Name : %s", fileName);
            DownloadManager downloadManager = (DownloadManager) viewInvoiceActivity.getApplication().getSystemService("download");
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // 3 combines NETWORK_MOBILE (1) and NETWORK_WIFI (2); the visibility of 1 set below
            // keeps the notification shown during and after the download.
            request.setAllowedNetworkTypes(3);
            // Title and description both show the generated name; for example, a clock of 1234567
            // ms gives "1234.pdf".
            request.setTitle(fileName);
            request.setDescription(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setMimeType("application/pdf");
            try {
                File externalFilesDir = viewInvoiceActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                    externalFilesDir.mkdir();
                }
                downloadManager.enqueue(request);
                // The loader is hidden only after a successful enqueue; if anything in the try
                // block throws, an error toast is shown and the loader stays visible.
                viewInvoiceActivity.hideBaseLoading();
            } catch (Exception e) {
                Toast.makeText(viewInvoiceActivity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
