package com.appx.core.activity;

import android.content.Intent;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.callback.DownloadCallback;
import app.listeners.ActionCallbacks;
import app.listeners.BookmarkPageListener;
import app.listeners.DashboardActivity;
import app.listeners.RefreshErrorHandler;
import app.listeners.DownloadEventListener;
import app.listeners.MultiCallbackListener;
import app.listeners.PageChangeListener;
import app.listeners.PdfDownloadCallback;
import app.listeners.PdfPageListener;
import app.ui.BookmarkAdapter;
import app.util.AppUtils;
import app.util.FileCrypto;

import app.binding.ActivityPdfViewerBinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a PDF: the "url" extra (a web address or a local file), titled by "title". "save_flag"
 * says whether it may be downloaded and shared; "key" is the key of an encrypted file.
 */
public class PdfViewerActivity extends DashboardActivity {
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
        binding.orientationButton.setOnClickListener(new app.listeners.ClickHandler4(this, 5));
        binding.downloadButton.setOnClickListener(new app.listeners.ActionClickListener5(this, 5));
        binding.shareButton.setOnClickListener(new app.listeners.ActionClickListener7(this, 7));
        binding.menuButton.setOnClickListener(new app.listeners.ViewActionClickListener2(this, 7));
        binding.backButton.setOnClickListener(new app.listeners.ClickDispatcher3(this, 6));
        binding.retryButton.setOnClickListener(new app.listeners.ViewClickListener2(this, 4));
        binding.bookmarksButton.setOnClickListener(v -> showBookmarks());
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
        binding.errorLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // a retry shows again what the error hid
        for (View view : new View[] {binding.pdfView, binding.topBar, binding.bottomBar, binding.loader}) {
            view.setVisibility(View.VISIBLE);
        }
        if (location == null || location.isEmpty()) {
            showError(new IOException("no PDF"));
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
            binding.pdfView.fromUri(uri).onPageChange(new PageChangeListener(this)).onLoad(new ActionCallbacks(this))
                    .onError(new DownloadEventListener(this, uri)).load();
            return;
        }
        // PdfDownloadCallback decrypts a file that has a key, then shows it.
        fetch(location, new File(getCacheDir(), "pdf-" + Integer.toHexString(location.hashCode()) + ".pdf"), new PdfDownloadCallback(this));
    }

    // Shows the file, or the decrypted bytes when PdfDownloadCallback decrypted it.
    public static void openPdf(PdfViewerActivity activity, File file) {
        PDFView.Configurator configurator = activity.decryptedPdf != null
                ? activity.binding.pdfView.fromBytes(activity.decryptedPdf)
                : activity.binding.pdfView.fromFile(file);
        configurator.onPageChange(new PdfPageListener(activity))
                .onLoad(new ActionCallbacks(activity))
                .onRender(new MultiCallbackListener(activity, 0))
                .onError(activity::showError)
                .load();
    }

    /** Fetches the web address into the file off the main thread; the callback hears how it went on the main thread. */
    public static void fetch(String location, File target, DownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(location).openStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                main.post(() -> callback.onDownloadComplete(location, target));
            } catch (IOException e) {
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }

    // The load error (RefreshErrorHandler: the other viewer, or the error in place of the pages), with retry.
    private void showError(Throwable error) {
        new RefreshErrorHandler(this, 0).onError(error);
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

    // Hands the local copy (the file shown) to another app, through the app's FileProvider.
    public void openLocal() throws IOException {
        Uri local = androidx.core.content.FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", pdfFile);
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(local, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public void downloadAndOpen() throws IOException {
        downloadPdf(url, title);
        // a PDF that could not be saved (its toast says so) is not handed on
        if (isDownloaded) {
            openLocal();
        }
    }

    // The menu button shows or hides the bars around the page.
    public void handleClick() {
        int visibility = binding.bottomBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        binding.bottomBar.setVisibility(visibility);
    }

    public void onActionClick() {
        handleClick();
    }

    /**
     * The bookmarks of this PDF, kept under its title: a row's page opens in the viewer (BookmarkPageListener), its
     * delete drops it; "Bookmark this page" keeps the page shown.
     */
    public void showBookmarks() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_bookmarks);
        String book = title == null ? "" : title;
        HashMap<String, List<Map<String, String>>> all = AppUtils.getBookmarkMap(this);
        List<Map<String, String>> items = all.containsKey(book) ? all.get(book) : new ArrayList<>();
        BookmarkAdapter adapter = new BookmarkAdapter(items, null, this, book);
        adapter.bookmarkClickListener = new BookmarkPageListener(this, dialog);
        RecyclerView list = dialog.findViewById(R.id.bookmarks_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        dialog.findViewById(R.id.add_bookmark).setOnClickListener(v -> {
            Map<String, String> bookmark = new HashMap<>();
            bookmark.put("page_no", String.valueOf(Math.max(1, fileUri != null ? pageNumber : currentPage)));
            bookmark.put("title", book);
            items.add(bookmark);
            all.put(book, items);
            AppUtils.saveBookmarkMap(all, this);
            adapter.notifyItemInserted(items.size() - 1);
        });
        dialog.show();
    }
}
