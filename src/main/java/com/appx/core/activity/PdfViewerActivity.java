package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.listeners.DashboardActivity;

import app.binding.ActivityPdfViewerBinding;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener7;
import app.listeners.ClickHandler4;
import app.listeners.PdfDownloadCallback;
import app.listeners.ViewActionClickListener2;
import app.listeners.ViewClickListener2;
import app.util.FileCrypto;

import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Shows a PDF: the "url" extra (a web address or a local file), titled by "title". "save_flag"
 * says whether it may be downloaded, "key" decrypts an encrypted file (PdfDownloadCallback).
 */
public class PdfViewerActivity extends DashboardActivity {
    public static int INIT_MARKER;
    public static int REQUEST_CODE;
    public ActivityPdfViewerBinding binding;
    public int currentPage;
    public byte[] decryptedPdf;
    public String encryptionKey;
    public boolean fallbackOnError;
    public FileCrypto fileCrypto;
    public boolean isDownloaded;
    public boolean isLandscape;
    public int pageNumber;
    public File pdfFile;
    public String pdfTitle;
    public String pdfType;
    public String pdfUrl;
    public String saveFlag;
    public String title;
    public String url;
    public boolean viewMode = true;
    public boolean exportRequested;
    public Uri fileUri;
    public String fileUrl;
    public boolean hasLocalFile;
    public String viewerType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        saveFlag = intent.getStringExtra("save_flag");
        encryptionKey = intent.getStringExtra("key");
        pdfUrl = url;
        pdfTitle = title;
        fileUrl = url;
        pdfType = saveFlag;
        viewerType = saveFlag;
        if (intent.getStringExtra("uri") != null) {
            fileUri = Uri.parse(intent.getStringExtra("uri"));
        }
        if (title != null) {
            setTitle(title);
        }
        binding.orientationButton.setOnClickListener(new ClickHandler4(this, 5));
        binding.downloadButton.setOnClickListener(new ActionClickListener5(this, 5));
        binding.shareButton.setOnClickListener(new ActionClickListener7(this, 7));
        binding.menuButton.setOnClickListener(new ViewActionClickListener2(this, 7));
        binding.fallbackButton.setOnClickListener(new ViewClickListener2(this, 4));
        if (fileUri != null) {
            openPdf(fileUri.toString());
        } else {
            openPdf(fileUrl);
        }
    }

    // Opens a local file at once; fetches a web address into the cache first.
    public void openPdf(String location) {
        if (location == null || location.isEmpty()) {
            showError();
            return;
        }
        Uri uri = Uri.parse(location);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            pdfFile = new File(uri.getPath());
            hasLocalFile = pdfFile.exists();
            isDownloaded = hasLocalFile;
            new PdfDownloadCallback(this).onDownloadComplete(location, pdfFile);
            return;
        }
        if ("content".equals(uri.getScheme())) {
            binding.pdfView.fromUri(uri).onLoad(pages -> onLoaded()).onError(t -> showError()).load();
            return;
        }
        fetch(location, new File(getCacheDir(), "pdf-" + Integer.toHexString(location.hashCode()) + ".pdf"));
    }

    // Shows the file, or the decrypted bytes when PdfDownloadCallback decrypted it.
    public static void openPdf(PdfViewerActivity activity, File file) {
        PDFView.Configurator configurator = activity.decryptedPdf != null
                ? activity.binding.pdfView.fromBytes(activity.decryptedPdf)
                : activity.binding.pdfView.fromFile(file);
        configurator.onPageChange((page, pageCount) -> {
                    activity.currentPage = page + 1;
                    activity.pageNumber = page + 1;
                })
                .onLoad(pages -> activity.onLoaded())
                .onError(t -> activity.showError())
                .load();
    }

    private void fetch(String location, File target) {
        new Thread(() -> {
            try (InputStream in = new URL(location).openStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                new Handler(Looper.getMainLooper()).post(() -> new PdfDownloadCallback(this).onDownloadComplete(location, target));
            } catch (IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> new PdfDownloadCallback(this).onFailure(e));
            }
        }).start();
    }

    private void onLoaded() {
        binding.pdfView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.loadingText.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
        binding.downloadButton.setVisibility("1".equals(saveFlag) && !isDownloaded ? View.VISIBLE : View.GONE);
        binding.shareButton.setVisibility("1".equals(saveFlag) || "3".equals(saveFlag) ? View.VISIBLE : View.GONE);
        binding.menuButton.setVisibility(View.VISIBLE);
    }

    private void showError() {
        if (fallbackOnError) {
            binding.fallbackButton.callOnClick();
            return;
        }
        binding.loadingLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
    }

    // Saves the PDF that is shown under the app's files, where the downloads screen finds it.
    public void downloadPdf(String location, String name) {
        if (pdfFile == null || !pdfFile.exists()) {
            Toast.makeText(this, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
            return;
        }
        File target = new File(getExternalFilesDir(null), (name == null ? "document" : name) + ".pdf");
        try (InputStream in = new java.io.FileInputStream(pdfFile); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            isDownloaded = true;
            binding.downloadButton.setVisibility(View.GONE);
            Toast.makeText(this, target.getName(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
        }
    }

    public String exportUrl() {
        return url;
    }

    // Hands the local copy to another app.
    public void openLocal() throws IOException {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(exportUrl())));
    }

    public void downloadAndOpen() throws IOException {
        downloadPdf(url, title);
        openLocal();
    }

    // The menu button shows or hides the bars around the page.
    public void handleClick() {
        int visibility = binding.bottomBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        binding.bottomBar.setVisibility(visibility);
    }

    public void onActionClick() {
        handleClick();
    }
}
