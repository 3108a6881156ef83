/*
 * Takes the record chosen for playback, binds the YouTube player to the activity lifecycle and
 * wires each button to a listener object. Downloading relies on shared state. A download tap
 * stores its quality in downloadQuality before it dispatches, and both startDownload and the
 * storage-permission callback read that field. So the quality last tapped is the one fetched, even
 * when the permission is granted only later.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.RecordRatingDialogBinding;
import app.binding.ActivityPlayerRecordYoutube2Binding;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.app.Dialog;
import android.view.View;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.callback.QuizListener;
import app.listeners.ActivityClickListener;
import app.listeners.ClickDispatcher6;
import app.listeners.ClickDispatcher7;
import app.listeners.ClickHandler2;
import app.listeners.MultiClickListener;
import app.listeners.PaymentDetailsListener;
import app.listeners.StartupActionRunnable;
import app.listeners.SwitchClickListener;
import app.listeners.VideoSizeFetcher2;
import app.util.AppUtils;

/**
 * The YouTube player of a recording (a list's second player choice): plays the selected record's
 * video with its comments, quiz, rating, mark complete, fullscreen and its "Download Video (size)"
 * buttons, which hand the video in that quality to the downloads screen.
 */
public class PlayerRecordYoutube2Activity extends DashboardActivity implements QuizListener {
    public RecordRatingDialogBinding ratingDialogLayoutBinding;
    public AllRecordModel allRecordModel;
    public ActivityPlayerRecordYoutube2Binding binding;
    public DashboardViewModel dashboardViewModel;
    public String firebaseNode;
    public boolean isFullScreen;
    public boolean isReady;
    public Object progressStore;
    public Object rating;
    public String ratingComment;
    public Dialog ratingDialog;
    public int storagePermissionRequestCode;
    public int storagePermissionCode;
    public VideoQuizViewModel videoQuizViewModel;
    /** The quality whose download button was tapped last. */
    public VideoDownloadQuality downloadQuality = VideoDownloadQuality.HIGH_QUALITY;

    // The storage may be written: the video is downloaded.
    public void onStoragePermissionGranted() {
        // Reads downloadQuality. If no download button has been tapped yet, it is still
        // HIGH_QUALITY.
        startDownload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before the screen's own binding, so that its root can become the rating
        // dialog's content further down.
        ratingDialogLayoutBinding = RecordRatingDialogBinding.inflate(getLayoutInflater());
        binding = ActivityPlayerRecordYoutube2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // The record comes from VideoDownloadActivity's shared selection, not from this intent's
        // extras.
        allRecordModel = VideoDownloadActivity.selectedRecord(this);
        // With no selected record, the method stops once the layout is shown. The player is not
        // started, no title is set and no button gets a listener.
        if (allRecordModel == null) {
            return;
        }
        // the recording's comments are kept under its id ("allComments/{video}")
        firebaseNode = allRecordModel.getId();
        storagePermissionCode = 10001;
        storagePermissionRequestCode = 10002;
        binding.titleView.setText(allRecordModel.getTitle());

        YouTubePlayerView playerView = (YouTubePlayerView) binding.youtubePlayerView;
        // As a lifecycle observer, the player view follows the activity's lifecycle, so playback
        // is paused and released with the screen.
        getLifecycle().addObserver(playerView);
        playerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Only here is the player ready. The video id is taken from the record's file
                // link, and playback starts at 0 seconds.
                youTubePlayer.loadVideo(AppUtils.getYoutubeVideoIdFromUrl(allRecordModel.getFileLink()), 0f);
                // The startup action (kind 1) runs on the UI thread after the video has been asked
                // to load.
                runOnUiThread(new StartupActionRunnable(PlayerRecordYoutube2Activity.this, 1));
            }
        }, new IFramePlayerOptions.Builder().controls(1).build());

        binding.commentsButton.setOnClickListener(new SwitchClickListener(this, 4));
        // The quiz button is shown only when the record's quiz title id passes hasLink.
        binding.quizButton.setVisibility(VideoDownloadActivity.hasLink(allRecordModel.getQuizTitleId()) ? View.VISIBLE : View.GONE);
        binding.quizButton.setOnClickListener(new ClickDispatcher7(this, 2));
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogLayoutBinding.getRoot());
        binding.rateButton.setOnClickListener(new ClickHandler2(this, 4));
        binding.fullscreenButton.setOnClickListener(new MultiClickListener(this, 3));
        binding.markCompleteButton.setOnClickListener(new ActivityClickListener(this, 3));
        // Both download listeners are made once and reused for every tap. The high-quality tap
        // goes to the first listener, and any other quality goes to the second.
        View.OnClickListener downloadHigh = new ClickDispatcher6(this, 6);
        View.OnClickListener downloadLow = new PaymentDetailsListener(this, 5);
        // showDownloads is given the two buttons, the record, the tap callback and a factory that
        // builds a VideoSizeFetcher2 for each link and quality. The size fetcher is what fills a
        // button's size label.
        VideoDownloadActivity.showDownloads(binding.downloadHighButton, binding.downloadLowButton, allRecordModel, (v, quality) -> {
            // Storing the quality before dispatching is what lets a later
            // onStoragePermissionGranted download that same quality.
            downloadQuality = quality;
            (quality == VideoDownloadQuality.HIGH_QUALITY ? downloadHigh : downloadLow).onClick(v);
        }, (link, quality) -> new VideoSizeFetcher2(link, this, quality));
    }

    @Override
    public void openVideoQuiz(QuizTitleModel quiz) {
        // The quiz travels as the "quizTitleModel" extra, so QuizTitleModel must be a type
        // putExtra accepts.
        startActivity(new Intent(this, VideoQuizAttemptActivity.class).putExtra("quizTitleModel", quiz));
    }

    // The video in the quality last tapped goes to the downloads screen.
    public void startDownload() {
        // Uses the record loaded in onCreate together with the quality of the last download tap.
        VideoDownloadActivity.downloadVideo(this, allRecordModel, downloadQuality);
    }
}
