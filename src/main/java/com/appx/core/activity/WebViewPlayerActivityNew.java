/*
 * Plays a recording's web page inside a WebView and keeps the extras around it in step. onCreate
 * takes the record chosen elsewhere, wires each button to a listener built with this activity, and
 * loads the page. Page and activity talk both ways: the page calls PlayerInterface to save its
 * play position under the record's id, while the activity posts runnables on the WebView once a
 * page has finished loading and runs a DeferredActionTask when the screen pauses. A daemon Timer
 * and a default-network callback start in onCreate and are released in onDestroy, so the two must
 * stay paired. With no selected record, onCreate stops right after the layout is set.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.api.ApiClient;
import app.binding.WebPlayerBinding;
import app.callback.QuizListener;
import app.callback.TestListener;
import app.listeners.ActionRunnable;
import app.listeners.ActivityClickListener;
import app.listeners.BackgroundTask;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher5;
import app.listeners.ClickDispatcher6;
import app.listeners.ClickDispatcher7;
import app.listeners.ClickHandler2;
import app.listeners.DeferredActionTask;
import app.listeners.NetworkChangeCallback;
import app.listeners.PaymentDetailsListener;
import app.listeners.SeekToRunnable;
import app.listeners.ShowResultClickListener;
import app.listeners.SwitchRunnable;
import app.listeners.ToolbarActionClickListener;
import app.listeners.ViewActionClickListener3;
import app.listeners.WatermarkTimer;
import app.payment.AppConfig;
import app.ui.ChapterAdapter;
import app.ui.CommentsAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import kotlin.Unit;

/**
 * The web player of a recording with a player token: it loads the page of the record that the list
 * screens selected, with the record's comments, PDF, quiz, test, chapters and its "Download Video
 * (size)" buttons, which hand the video in that quality to the downloads screen.
 */
public class WebViewPlayerActivityNew extends DashboardActivity implements app.callback.ChapterView, QuizListener, TestListener {
    /**
     * The record being played; null when nothing was selected, which makes onCreate return early
     * and onPause skip its work.
     */
    public AllRecordModel allRecordModel;
    public WebPlayerBinding binding;
    public Object completionListener;
    public CourseViewModel courseViewModel;
    public String firebaseNode;
    public boolean isFolderCourse;
    /**
     * exitFullscreen clears this flag and isFullscreen together.
     */
    public boolean isFullScreen;
    public boolean isFullscreen;
    /**
     * Four RelativeLayout rule constants (top, bottom, center, end), built in onCreate next to
     * random and the watermark timer.
     */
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
    /**
     * Set to 10001 in onCreate; 0 until then.
     */
    public int storagePermissionCode;
    /** The quality whose download button was tapped last (the high one until then). */
    public VideoDownloadQuality downloadQuality = VideoDownloadQuality.HIGH_QUALITY;
    /**
     * Registered in onCreate and unregistered in onDestroy; stays null when onCreate returned
     * early, which onDestroy checks.
     */
    public NetworkChangeCallback networkCallback;
    public Timer watermarkTimer;

    /**
     * Both spellings lead to the same reset.
     */
    public void exitFullScreen() {
        exitFullscreen();
    }

    // Back to portrait with the action bar.
    public void exitFullscreen() {
        // The action bar may be absent, hence the null check before showing it.
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        isFullScreen = false;
        isFullscreen = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view models are scoped to this activity through ViewModelProvider, so they outlive a
        // configuration change such as rotation.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        webViewPlayerActivityNew = this;
        binding = WebPlayerBinding.inflate(getLayoutInflater());
        // The layout is set before the record is read, so even without a record the screen shows
        // its empty views.
        setContentView(binding.rootLayout);
        allRecordModel = VideoDownloadActivity.selectedRecord(this);
        // Without a record no button is wired, no timer or network callback starts and no page
        // loads.
        if (allRecordModel == null) {
            return;
        }
        // Missing key reads as false.
        isFolderCourse = sharedPreferences.getBoolean("IS_FOLDER", false);
        // the recording's comments are kept under its id ("allComments/{video}")
        firebaseNode = allRecordModel.getId();
        commentDelay = AppConfig.getCommentWaitMillis();
        shouldResumeVideo = true;
        shouldFetchChapters = true;
        storagePermissionCode = 10001;
        binding.toolbarInclude.toolbarText.setText(allRecordModel.getTitle());

        // A tapped comment clicks the comments button in code; the lambda runs at tap time, so the
        // listener set on that button below is already in place.
        commentsAdapter = new CommentsAdapter(comment -> binding.commentsButton.performClick());
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentsAdapter);
        binding.commentsButton.setOnClickListener(new ClickDispatcher(this, 10));
        binding.actionButton.setOnClickListener(new ClickHandler2(this, 9));
        // The PDF button shows when either of the two PDF links passes hasLink; the quiz and test
        // buttons use the same check on their title ids.
        binding.pdfButton.setVisibility(VideoDownloadActivity.hasLink(allRecordModel.getPdfLink()) || VideoDownloadActivity.hasLink(allRecordModel.getPdfLink2()) ? View.VISIBLE : View.GONE);
        binding.pdfButton.setOnClickListener(new ClickDispatcher5(this, 7));
        binding.quizButton.setVisibility(VideoDownloadActivity.hasLink(allRecordModel.getQuizTitleId()) ? View.VISIBLE : View.GONE);
        binding.quizButton.setOnClickListener(new ActivityClickListener(this, 7));
        binding.testButton.setVisibility(VideoDownloadActivity.hasLink(allRecordModel.getTestTitleId()) ? View.VISIBLE : View.GONE);
        binding.testButton.setOnClickListener(new ClickDispatcher7(this, 8));
        binding.markCompleteButton.setOnClickListener(new ClickDispatcher6(this, 9));
        binding.fullscreenIcon.setOnClickListener(new ToolbarActionClickListener(this, 9));
        // One PaymentDetailsListener serves both download buttons: the quality that showDownloads
        // passes for the tapped button is stored first, so startDownload later reads the matching
        // one.
        PaymentDetailsListener download = new PaymentDetailsListener(this, 9);
        VideoDownloadActivity.showDownloads(binding.downloadHighQuality, binding.downloadLowQuality, allRecordModel, (v, quality) -> {
            downloadQuality = quality;
            download.onClick(v);
        }, (link, quality) -> new BackgroundTask(link, this, quality));

        // the user's phone moves over the picture now and then (WatermarkTimer)
        binding.watermarkContainer.watermarkText.setText(loginManager.getPhone());
        positionProperties = new ArrayList<>(Arrays.asList(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.CENTER_IN_PARENT, RelativeLayout.ALIGN_PARENT_END));
        random = new Random();
        // true runs the timer on a daemon thread; the task runs at once (delay 0) and then every
        // 10000 ms, off the main thread.
        watermarkTimer = new Timer(true);
        watermarkTimer.schedule(new WatermarkTimer(this), 0L, 10_000L);
        networkCallback = new NetworkChangeCallback(this);
        // Paired with unregisterNetworkCallback in onDestroy; a callback left registered would
        // keep this activity reachable.
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);

        WebView webView = binding.webView;
        // The page's script and the bridge below both need JavaScript on.
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches PlayerInterface as window.AndroidInterface; only its
        // @JavascriptInterface methods are callable from script.
        webView.addJavascriptInterface(new PlayerInterface(), "AndroidInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // the page's video reports its time and fills the player (SwitchRunnable, ActionRunnable)
                view.post(new SwitchRunnable(WebViewPlayerActivityNew.this, 2));
                view.post(new ActionRunnable(WebViewPlayerActivityNew.this, 1));
                new ViewActionClickListener3(WebViewPlayerActivityNew.this, 9).onClick(view);
            }
        });
        // The record's file link is made absolute by ApiClient before loading.
        webView.loadUrl(ApiClient.absolute(allRecordModel.getFileLink()));
    }

    /** The page's script (SwitchRunnable's) reports the second it plays, kept to resume there. */
    public final class PlayerInterface {
        /**
         * Bridge methods are called on a WebView background thread, not the main thread.
         */
        @JavascriptInterface
        public void sendDataToAndroid(int totalPlaySeconds, int currentSeconds) {
            // totalPlaySeconds is not used: a call sendDataToAndroid(600, 125) saves 125 for the
            // record's id.
            videoRecordViewModel.saveVideoResumeTime(allRecordModel.getId(), currentSeconds);
        }

        @JavascriptInterface
        public void sendDataToAndroid1(int currentSeconds) {
            videoRecordViewModel.saveVideoResumeTime(allRecordModel.getId(), currentSeconds);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // binding is set before any early return in onCreate, so the record check decides whether
        // the page is asked.
        if (binding != null && allRecordModel != null) {
            // asks the page for the second it plays (DeferredActionTask), kept to resume there
            new DeferredActionTask(this, 1).run();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate returned early.
        if (watermarkTimer != null) {
            watermarkTimer.cancel();
        }
        if (networkCallback != null) {
            getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }

    // The video in the quality last tapped goes to the downloads screen (PaymentDetailsListener
    // calls this once the storage may be written).
    public void startDownload() {
        // HIGH_QUALITY when no download button was tapped yet.
        VideoDownloadActivity.downloadVideo(this, allRecordModel, downloadQuality);
    }

    @Override
    public void openVideoQuiz(QuizTitleModel quiz) {
        // putExtra with an object needs QuizTitleModel to be Serializable or Parcelable.
        startActivity(new Intent(this, VideoQuizAttemptActivity.class).putExtra("quizTitleModel", quiz));
    }

    /**
     * The video's test (its Test button, ClickDispatcher7): asked for the result of a finished paper,
     * the server's score (ShowResultClickListener); else the paper to attempt.
     */
    @Override
    public void startTest(TestTitleModel test, boolean start) {
        TestPaperModel paper = videoQuizViewModel.getTestPaperPresent(test.getId());
        // The result shows only when start is false and a stored paper for this test id exists and
        // is completed; start true, or no stored paper, opens TestActivity.
        if (!start && paper != null && paper.isCompleted()) {
            new ShowResultClickListener(test, this, false, new Dialog(this)).onClick(binding.testButton);
        } else {
            startActivity(new Intent(this, TestActivity.class));
        }
    }

    /** The video's chapters, as the server listed them (WebViewValueCallback asks for them). */
    public java.util.List<com.appx.core.model.ChapterData> chapters;

    @Override
    public void showChapters(java.util.List<com.appx.core.model.ChapterData> list) {
        // The list is kept and the adapter rebuilt on every call, replacing the previous chapters.
        chapters = list;
        // a chapter tapped: the page's video goes to its start (SeekToRunnable)
        binding.chaptersList.setLayoutManager(new LinearLayoutManager(this));
        binding.chaptersList.setAdapter(new ChapterAdapter(list, chapter -> {
            // from_time must be whole-number text; anything else makes parseLong throw when the
            // chapter is tapped.
            binding.webView.post(new SeekToRunnable(Long.parseLong(chapter.getFrom_time()), this));
            // The callback is a Kotlin function type returning Unit, so it must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }));
    }
}
