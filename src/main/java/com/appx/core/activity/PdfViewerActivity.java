package com.appx.core.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.listeners.DashboardActivity;
import app.util.FileCrypto;

import app.binding.ActivityPdfViewerBinding;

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
 * says whether it may be downloaded and shared; "key" is the key of an encrypted file.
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
        binding.orientationButton.setOnClickListener(v -> toggleOrientation());
        binding.downloadButton.setOnClickListener(v -> {
            viewMode = false;
            downloadPdf(url, title);
        });
        binding.shareButton.setOnClickListener(v -> export());
        binding.menuButton.setOnClickListener(v -> handleClick());
        // A PDF that this viewer cannot show opens in the other viewer (PrimaryClickListener, kind 4).
        binding.fallbackButton.setOnClickListener(new app.listeners.PrimaryClickListener(this, 4));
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
            openPdf(this, pdfFile);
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
                pdfFile = target;
                new Handler(Looper.getMainLooper()).post(() -> openPdf(this, target));
            } catch (IOException e) {
                new Handler(Looper.getMainLooper()).post(this::showError);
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

    // Landscape and back; the button shows the orientation it switches to.
    private void toggleOrientation() {
        setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        isLandscape = !isLandscape;
    }

    // Opens the PDF outside the app: its address for viewer type "3", else the local copy, else a download first.
    private void export() {
        exportRequested = true;
        try {
            if ("3".equals(viewerType)) {
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(exportUrl())), "Choose Your Browser"));
            } else if (hasLocalFile) {
                openLocal();
            } else {
                downloadAndOpen();
            }
        } catch (IOException | android.content.ActivityNotFoundException e) {
            Toast.makeText(this, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
        }
    }
}
