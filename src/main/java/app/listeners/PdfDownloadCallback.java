/*
 * Receives PDF download results for the viewer activity. On success, it stores the file on the
 * activity and, when an encryption key is set, decrypts it with the FileCrypto instance into
 * decryptedPdf before opening. Without a key, it opens the file directly. Progress updates are
 * ignored, and a failure shows an error toast.
 */
package app.listeners;

import android.widget.Toast;

import app.callback.DownloadCallback;
import app.logging.Logger2;
import app.util.AppUtils;
import app.util.FileCrypto;
import com.appx.core.activity.PdfViewerActivity;
import com.qumfjx.qqfzms.R;

import java.io.File;

public final class PdfDownloadCallback implements DownloadCallback {

    public final PdfViewerActivity activity;

    public PdfDownloadCallback(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override
    public final void onDownloadComplete(String str, File file) {
        Logger2.info(file.getPath());
        // Stored before branching so that both open paths read the file from the activity.
        this.activity.pdfFile = file;
        // A null or empty key means the download is opened as is, with no FileCrypto work.
        if (AppUtils.isNullOrEmpty(this.activity.encryptionKey)) {
            PdfViewerActivity pdfViewerActivity = this.activity;
            PdfViewerActivity.openPdf(pdfViewerActivity, pdfViewerActivity.pdfFile);
            return;
        }
        PdfViewerActivity pdfViewerActivity2 = this.activity;
        pdfViewerActivity2.fileCrypto = FileCrypto.getInstance();
        PdfViewerActivity pdfViewerActivity3 = this.activity;
        // The decrypt output is kept on the activity in decryptedPdf; the open call below is
        // passed pdfFile.
        pdfViewerActivity3.decryptedPdf = pdfViewerActivity3.fileCrypto.decrypt(pdfViewerActivity3.pdfFile, pdfViewerActivity3.encryptionKey);
        PdfViewerActivity pdfViewerActivity4 = this.activity;
        PdfViewerActivity.openPdf(pdfViewerActivity4, pdfViewerActivity4.pdfFile);
    }

    @Override
    public final void onDownloadProgress(int i, int i2) {
    }

    @Override
    public final void onFailure(Exception exc) {
        // The exception itself is not logged or shown; the user sees only the generic string
        // resource.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
