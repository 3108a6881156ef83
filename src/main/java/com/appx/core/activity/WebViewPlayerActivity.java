/*
 * Uses VideoDownloadActivity's helpers to read the selected record, to test links and to offer
 * downloads. It loads the record's embed URL, made absolute, into a WebView with JavaScript on. A
 * storage-permission result under request code 10001 resumes whichever action is pending: a PDF
 * download when actionType is "2", otherwise the device PDF picker when pickerMode is "1". Each
 * marker is cleared before its action runs, so a later grant does not repeat it.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.FirebaseViewModel;
import java.util.ArrayList;
import app.ui.CommentsAdapter;
import java.util.Map;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.List;
import com.appx.core.model.RecordedCommentModel;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.ActivityWebViewPlayerBinding;
import app.util.UserSession;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import app.callback.QuizListener;
import com.appx.core.model.QuizTitleModel;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.api.ApiClient;
import app.listeners.ActionClickListener15;
import app.listeners.ActivityClickListener;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher7;
import app.listeners.ScreenActionClickListener;
import app.listeners.ToolbarActionClickListener;
import app.listeners.UrlSizeTask;
import app.listeners.ViewActionListener;
import app.payment.AppConfig;

/**
 * The web player of a recording with an embed URL: it loads that page for the record that the list
 * screens selected, with the record's comments, PDF, quiz and its "Download Video (size)" buttons
 * (unless started with "hide_download_buttons"), which hand the video to the downloads screen.
 */
public class WebViewPlayerActivity extends DashboardActivity implements QuizListener {
    /**
     * "2" marks a PDF download waiting for storage permission; it is cleared once that download
     * starts.
     */
    public String actionType;
    public AllRecordModel allRecordModel;
    public ActivityWebViewPlayerBinding binding;
    public String firebaseNode;
    public boolean isFullScreen;
    /**
     * "1" marks the device PDF picker waiting for storage permission; it is cleared before the
     * picker opens.
     */
    public String pickerMode;
    public UserSession userSession;
    public VideoQuizViewModel videoQuizViewModel;
    public boolean canPostComment = true;
    public int commentDelay;
    public CommentsAdapter commentsAdapter;
    public FirebaseViewModel firebaseViewModel;
    public List<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public UserSession userManager;
    public VideoRecordViewModel videoRecordViewModel;

    // The storage may be written: the lecture's PDF is downloaded.
    public void onStoragePermissionGranted() {
        // Downloads the current record's PDF through NewPDFViewerActivity.
        NewPDFViewerActivity.downloadPdf(this, allRecordModel);
    }
    /** A PDF picked from the device, opened in the PDF viewer. */
    public final androidx.activity.result.ActivityResultLauncher<String> pdfPicker = devicePdfPicker();


    // The lecture's PDF in the PDF viewer; the key decrypts an encrypted file.
    public void openEncryptedPdf(String url, String key) {
        // Passes the URL and key straight to the base class's openPdf.
        openPdf(url, key);
    }
    @Override
    public void openVideoQuiz(QuizTitleModel quiz) {
        startActivity(new Intent(this, VideoQuizAttemptActivity.class).putExtra("quizTitleModel", quiz));
    }

    public void openFilePicker() {
        // The MIME type limits the picker to PDF files.
        pdfPicker.launch("application/pdf");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        binding = ActivityWebViewPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Same guard as VideoDownloadActivity: on null, the screen has already shown its message
        // and is finishing, so setup stops here.
        allRecordModel = VideoDownloadActivity.selectedRecord(this);
        if (allRecordModel == null) {
            return;
        }
        // userSession and userManager both refer to the base class's loginManager.
        userSession = loginManager;
        userManager = loginManager;
        // the recording's comments are kept under its id ("allComments/{video}")
        firebaseNode = allRecordModel.getId();
        commentDelay = AppConfig.getCommentWaitMillis();
        binding.titleView.setText(allRecordModel.getTitle());

        commentsAdapter = new CommentsAdapter(comment -> binding.commentsButton.performClick());
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentsAdapter);
        binding.commentsButton.setOnClickListener(new ActivityClickListener(this, 6));
        binding.actionButton.setOnClickListener(new ViewActionListener(this, 5));
        // The viewer button needs either PDF link, the download button only the first; a record
        // with only the second link shows the viewer button but not the download button.
        boolean hasPdf = VideoDownloadActivity.hasLink(allRecordModel.getPdfLink()) || VideoDownloadActivity.hasLink(allRecordModel.getPdfLink2());
        binding.pdfButton.setVisibility(hasPdf ? View.VISIBLE : View.GONE);
        binding.pdfButton.setOnClickListener(new ClickDispatcher7(this, 7));
        binding.pdfDownloadButton.setVisibility(VideoDownloadActivity.hasLink(allRecordModel.getPdfLink()) ? View.VISIBLE : View.GONE);
        binding.pdfDownloadButton.setOnClickListener(new ToolbarActionClickListener(this, 8));
        binding.devicePdfButton.setOnClickListener(new ActionClickListener15(this, 6));
        binding.quizButton.setVisibility(VideoDownloadActivity.hasLink(allRecordModel.getQuizTitleId()) ? View.VISIBLE : View.GONE);
        binding.quizButton.setOnClickListener(new ClickDispatcher4(this, 10));
        binding.fullscreenButton.setOnClickListener(new ScreenActionClickListener(this, 11));
        // a recording player that opens this one for its web view hides the downloads (ClickHandler4 7, ViewActionListener 3)
        if (!getIntent().getBooleanExtra("hide_download_buttons", false)) {
            // Sizes come from UrlSizeTask here, not from VideoSizeFetcher as in
            // VideoDownloadActivity.
            VideoDownloadActivity.showDownloads(binding.highQualityDownload, binding.lowQualityDownload, allRecordModel,
                    (v, quality) -> VideoDownloadActivity.downloadVideo(this, allRecordModel, quality), (link, quality) -> new UrlSizeTask(link, this, quality, 0));
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        // The embed URL goes through ApiClient.absolute before loading.
        binding.webView.loadUrl(ApiClient.absolute(allRecordModel.getEmbedUrl()));
    }

    // The storage may be read (request 10001): the PDF download or the device's PDF that asked.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes, an empty result (as when the request is interrupted) or a denial
        // end here; only the first permission's result is checked.
        if (requestCode != 10001 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A pending PDF download takes precedence; the picker opens only when no download is
        // pending.
        if ("2".equals(actionType)) {
            actionType = null;
            onStoragePermissionGranted();
        } else if ("1".equals(pickerMode)) {
            pickerMode = null;
            openFilePicker();
        }
    }
}
