package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;
import app.util.AppUtils;
import com.appx.core.model.NewDownloadModel;
import com.qumfjx.qqfzms.R;
import app.binding.PdfViewerBinding2;
import app.listeners.PdfLoadCallback;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;

public class NewPDFViewerActivity extends DashboardActivity {
    public PdfViewerBinding2 binding;
    public CourseViewModel courseViewModel;
    public boolean isLandscape;
    public NewDownloadViewModel newDownloadViewModel;
    public String saveFlag;
    public boolean skipSave;
    public int storagePermissionRequestCode;
    public String title;
    public String url;
    public boolean viewMode;
    public boolean isDownloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        binding = PdfViewerBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The PDF that the viewer it stands in for was given (PrimaryClickListener, kind 4).
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        if (title != null) {
            setTitle(title);
        }
        // Hands the PDF to the downloads screen (ActionClickListener5, type 4).
        binding.downloadButton.setOnClickListener(new app.listeners.ActionClickListener5(this, 4));
        binding.orientationButton.setOnClickListener(new app.listeners.ClickHandler4(this, 4));
        binding.saveButton.setOnClickListener(new app.listeners.ActionClickListener7(this, 6));
        // The pages show once the file is here (PdfLoadCallback): a local file at once, a web address once fetched.
        PdfLoadCallback loaded = new PdfLoadCallback(this);
        android.net.Uri uri = android.net.Uri.parse(url == null ? "" : url);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            java.io.File file = new java.io.File(uri.getPath());
            if (file.exists()) {
                loaded.onDownloadComplete(url, file);
            } else {
                loaded.onFailure(new java.io.FileNotFoundException(url));
            }
        } else {
            PdfViewerActivity.fetch(url, new java.io.File(getCacheDir(), "pdf-" + Integer.toHexString(url.hashCode()) + ".pdf"), loaded);
        }
    }

    // The list lets go of the pages, so their renderer and its file close (PdfPagesAdapter).
    @Override
    protected void onDestroy() {
        binding.pagesRecycler.setAdapter(null);
        super.onDestroy();
    }

    // The PDF goes to the downloads screen, as the Download button hands it over.
    public void startDownload() {
        new app.listeners.ActionClickListener5(this, 4).onClick(binding.downloadButton);
    }

    /** A PDF of a lecture (link, name, save flag) as the downloads screen fetches it. */
    public static NewDownloadModel pdfModel(DashboardActivity activity, String url, String title, String saveFlag) {
        return new NewDownloadModel("0", title, "", url, AppUtils.getUserKey(activity.loginManager.getUserId(), activity), "pdf", "0", saveFlag, AppUtils.getCourseInfo(null), "", "-1");
    }

    /** The lecture's PDF to the downloads screen (none: says the PDF can't be had). */
    public static void downloadPdf(DashboardActivity activity, com.appx.core.model.AllRecordModel record) {
        downloadPdf(activity, record == null ? null : pdfModel(activity, record.getPdfLink(), record.getTitle(), record.getSaveFlag()));
    }

    /** Hands the PDF to the downloads screen, which opens on its PDFs tab and fetches it. */
    public static void downloadPdf(DashboardActivity activity, NewDownloadModel model) {
        if (model == null || AppUtils.isEmpty(model.getDownloadLink())) {
            Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
            return;
        }
        new ViewModelProvider(activity).get(NewDownloadViewModel.class).setLatestPdfDownloadModel(model);
        activity.startActivity(new Intent(activity, DownloadsActivity.class).putExtra("tab", 1));
    }
}
