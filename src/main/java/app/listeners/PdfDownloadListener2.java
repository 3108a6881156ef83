/*
 * Handles WebView download requests by queueing PDF downloads in the system DownloadManager. The
 * download targets the activity's current page URL, with the save flag stripped when present, and
 * not the URL passed to the callback. Results are reported with toasts and the activity's
 * onDownloadEnqueued hook.
 */
package app.listeners;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.appx.core.activity.WebViewActivity;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.util.Objects;

public final class PdfDownloadListener2 implements DownloadListener {
    public final WebViewActivity activity;

    public PdfDownloadListener2(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        WebViewActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (str4.equals("application/pdf")) {
            Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
            // Pages whose URL contains "&save_flag" are passed through stripSaveFlag, and other
            // URLs are used as they are.
            String url = activity.pageUrl.contains("&save_flag") ? app.util.AppUtils.stripSaveFlag(activity.pageUrl) : activity.pageUrl;
            Uri parse = Uri.parse(url);
            // The file name is the current epoch time in whole seconds. For example, 1700000123456
            // ms gives "1700000123.pdf". Two downloads in the same second get the same name.
            String c = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
            app.logging.Logger2.debug("Url : %s", url);
            app.logging.Logger2.debug("File Name : %s", c);
            DownloadManager downloadManager = (DownloadManager) activity.getApplication().getSystemService("download");
            DownloadManager.Request request = new DownloadManager.Request(parse);
            // 3 combines mobile (1) and Wi-Fi (2), so the download may use either network.
            request.setAllowedNetworkTypes(3);
            request.setTitle(c);
            request.setDescription(c);
            request.allowScanningByMediaScanner();
            // Visibility 1 keeps the notification shown during the download and after it
            // completes.
            request.setNotificationVisibility(1);
            // The file is saved to the public Downloads directory under the generated name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, c);
            request.setMimeType("application/pdf");
            try {
                File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // Creates the app's private Downloads directory only when the path exists but is
                // not a directory. A null path skips this step.
                if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                    externalFilesDir.mkdir();
                }
                downloadManager.enqueue(request);
                // Runs only if enqueue did not throw. On any exception, the user sees the error
                // toast instead and this hook is not called.
                activity.onDownloadEnqueued();
            } catch (Exception unused) {
                Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
