package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import app.binding.WebPlayerBinding;
import app.ui.CommentsAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class WebViewPlayerActivityNew extends DashboardActivity implements app.callback.ChapterView {
    public static int CLASS_INIT;
    public static int CLINIT_TRIGGER;
    public static int DEFAULT_FLAG;
    public static int INIT_MARKER;
    public static int PLAYER_CODE;
    public AllRecordModel allRecordModel;
    public WebPlayerBinding binding;
    public Object completionListener;
    public CourseViewModel courseViewModel;
    public String firebaseNode;
    public boolean isFolderCourse;
    public boolean isFullScreen;
    public boolean isFullscreen;
    public ArrayList positionProperties;
    public Random random;
    public boolean shouldFetchChapters;
    public boolean shouldResumeVideo;
    public boolean showFullscreenOptions;
    public boolean timerElapsed;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public WebViewPlayerActivityNew webViewPlayerActivityNew;
    public boolean canComment = true;
    public int commentDelay;
    public CommentsAdapter commentsAdapter;
    public String downloadFlag;
    public FirebaseViewModel firebaseViewModel;
    public List<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public int storagePermissionCode;

    public void exitFullScreen() {
        exitFullscreen();
    }

    // Back to portrait with the action bar.
    public void exitFullscreen() {
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        isFullScreen = false;
        isFullscreen = false;
    }
    // The lecture's PDF in the PDF viewer; the key decrypts an encrypted file.
    public void openPdf(String url, String key) {
        startActivity(new Intent(this, PdfViewerActivity.class).putExtra("url", url).putExtra("key", key).putExtra("save_flag", "0"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
    }

    // The lecture's PDF goes to the downloads screen.
    public void startDownload() {
        NewPDFViewerActivity.downloadPdf(this, allRecordModel);
    }

    /** The video's chapters, as the server listed them (WebViewValueCallback asks for them). */
    public java.util.List<com.appx.core.model.ChapterData> chapters;

    @Override
    public void showChapters(java.util.List<com.appx.core.model.ChapterData> list) {
        chapters = list;
    }
}
