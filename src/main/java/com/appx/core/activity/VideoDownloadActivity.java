/*
 * The recording arrives as JSON in shared preferences, not as an intent extra. When it is missing,
 * the screen shows a message, closes and skips all setup. Otherwise onCreate builds an ExoPlayer,
 * wires the comment, PDF, quiz, seek, completion and rating controls, and then offers downloads.
 * The static helpers (selectedRecord, hasLink, showDownloads, downloadLink, downloadVideo) are
 * also used by WebViewPlayerActivity. onDestroy releases the player.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui.CommentsAdapter;
import com.appx.core.viewmodel.DashboardViewModel;
import android.content.Intent;
import app.binding.ActivityVideoDownloadBinding;
import com.appx.core.viewmodel.VideoRecordViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.appx.core.viewmodel.SpecialClassViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;
import java.io.File;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.binding.StreamingRatingBinding;
import app.callback.QuizListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler2;
import app.listeners.ClickHandler5;
import app.listeners.ExoSettingsClickListener;
import app.listeners.PdfOptionsClickListener;
import app.listeners.RatingChangeListener;
import app.listeners.SwitchClickListener;
import app.listeners.SwitchClickListener3;
import app.listeners.SwitchClickListener4;
import app.listeners.VideoSizeFetcher;
import app.listeners.ViewActionClickListener;
import app.listeners.ViewClickListener;
import app.payment.AppConfig;
import app.util.AppUtils;

/**
 * Plays the recording that a list's player choice handed over (the selected record, as the list
 * screens hand it), with its comments, PDF, quiz, rating and its "Download Video (size)" buttons,
 * which hand the video in that quality to the downloads screen.
 */
public class VideoDownloadActivity extends DashboardActivity implements QuizListener {
    public DashboardViewModel commonMethods;
    public static int REQUEST_CODE;
    public ActivityVideoDownloadBinding binding;
    public boolean canPostComment = true;
    public int commentDelay;
    public EditText commentInput;
    public FirebaseViewModel commentViewModel;
    public List comments = new ArrayList<>();
    public CommentsAdapter commentsAdapter;
    public String commentsKey;
    public View contentLayout;
    public String courseId;
    public AllRecordModel currentVideo;
    public TextView downloadHighQuality;
    public TextView downloadLowQuality;
    /**
     * Created as a field initializer, so it exists before onCreate runs; it is typed Object, so
     * openFilePicker casts it back to a launcher that takes a MIME type.
     */
    public Object filePickerLauncher = devicePdfPicker();
    public View forwardOverlay;
    public boolean isReady;
    public View loadingView;
    public View markCompletedButton;
    public Object noDataLayout;
    public Object pdfLayout;
    public String pickType;
    public Object playerControls;
    public VideoQuizViewModel quizViewModel;
    public Object rating;
    public AllRecordModel recordModel;
    public Object statusLayout;
    public VideoRecordViewModel userModel;
    public AllRecordModel video;
    public String videoId;
    public String videoKey;
    public Dialog rateDialog;
    public float review;

    // The launcher (filePickerLauncher) picks a PDF from the device, which opens in the PDF viewer.
    @SuppressWarnings("unchecked")
    public void openFilePicker(Object launcher) {
        ((androidx.activity.result.ActivityResultLauncher<String>) launcher).launch("application/pdf");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonMethods = new ViewModelProvider(this).get(DashboardViewModel.class);
        binding = ActivityVideoDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // selectedRecord has already called finish when this is null, but finish does not end
        // onCreate, so the return keeps the player and listeners from being created.
        currentVideo = selectedRecord(this);
        if (currentVideo == null) {
            return;
        }
        // recordModel, video and currentVideo all hold the same object.
        recordModel = currentVideo;
        video = currentVideo;
        videoId = currentVideo.getId();
        courseId = currentVideo.getCourseId();
        // the recording's comments are kept under its id ("allComments/{video}")
        videoKey = currentVideo.getId();
        commentsKey = videoKey;
        // Wait between comments, in milliseconds, as AppConfig provides it.
        commentDelay = AppConfig.getCommentWaitMillis();
        // Binding views are copied into fields, so that code holding this activity can reach them
        // as fields.
        commentInput = binding.commentInput;
        contentLayout = binding.contentLayout;
        downloadHighQuality = binding.downloadHighQuality;
        downloadLowQuality = binding.downloadLowQuality;
        forwardOverlay = binding.forwardOverlay;
        loadingView = binding.loadingView;
        markCompletedButton = binding.markCompletedButton;
        noDataLayout = binding.noDataLayout;
        pdfLayout = binding.pdfLayout;
        playerControls = binding.playerControls;
        statusLayout = binding.statusLayout;
        // Runs that listener's kind-3 action once during setup, without waiting for a tap.
        new SwitchClickListener3(this, 3).onClick(binding.contentLayout);
        binding.titleView.setText(currentVideo.getTitle());

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // The download link is preferred; if it is empty or "0", for example, the file link is
        // played instead.
        String link = hasLink(currentVideo.getDownloadLink()) ? currentVideo.getDownloadLink() : currentVideo.getFileLink();
        player.setMediaItem(MediaItem.fromUri(link));
        player.prepare();
        // Playback starts by itself once preparation finishes.
        player.setPlayWhenReady(true);
        binding.forwardButton.setOnClickListener(new ClickDispatcher(this, 9));
        binding.rewindButton.setOnClickListener(new ClickHandler2(this, 8));

        // Tapping a comment acts like tapping the comments button.
        commentsAdapter = new CommentsAdapter(comment -> binding.commentsButton.performClick());
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentsAdapter);
        binding.commentsButton.setOnClickListener(new ExoSettingsClickListener(this, 5));
        binding.sendButton.setOnClickListener(new ViewActionClickListener(this, 5));
        // The PDF button shows if either PDF link is usable.
        binding.pdfButton.setVisibility(hasLink(currentVideo.getPdfLink()) || hasLink(currentVideo.getPdfLink2()) ? View.VISIBLE : View.GONE);
        binding.pdfButton.setOnClickListener(new PdfOptionsClickListener(this));
        binding.devicePdfButton.setOnClickListener(new ViewClickListener(this, 5));
        binding.quizButton.setVisibility(hasLink(currentVideo.getQuizTitleId()) ? View.VISIBLE : View.GONE);
        binding.quizButton.setOnClickListener(new SwitchClickListener4(this, 8));
        binding.markCompletedButton.setOnClickListener(new SwitchClickListener(this, 8));

        // The rating dialog is built once here and reused each time the rate button shows it.
        StreamingRatingBinding ratingBinding = StreamingRatingBinding.inflate(getLayoutInflater());
        rateDialog = new Dialog(this);
        rateDialog.setContentView(ratingBinding.getRoot());
        ratingBinding.title.setText(currentVideo.getTitle());
        ratingBinding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        ratingBinding.submitButton.setOnClickListener(new ClickHandler5(this, 8));
        binding.rateButton.setOnClickListener(v -> rateDialog.show());

        // The download callback ignores the tapped view and downloads the current video in the
        // tapped button's quality.
        showDownloads(binding.downloadHighQuality, binding.downloadLowQuality, currentVideo,
                (v, quality) -> downloadVideo(this, currentVideo, quality), (url, quality) -> new VideoSizeFetcher(this, url, quality));
    }

    @Override
    public void openVideoQuiz(QuizTitleModel quiz) {
        // The quiz goes under the "quizTitleModel" key, and VideoQuizAttemptActivity passes its
        // extras on to its fragment unchanged.
        startActivity(new Intent(this, VideoQuizAttemptActivity.class).putExtra("quizTitleModel", quiz));
    }

    @Override
    protected void onDestroy() {
        // player is still null when onCreate returned early for a missing record.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * The recording that the list screens selected (they hand it over so, not through extras); without
     * one, a message and the player closes.
     */
    static AllRecordModel selectedRecord(DashboardActivity activity) {
        // A missing preference yields null, and Gson returns null for null or empty JSON, so both
        // cases take the error path below.
        AllRecordModel record = new Gson().fromJson(activity.sharedPreferences.getString(SpecialClassViewModel.SELECTED_RECORD, null), AllRecordModel.class);
        if (record == null) {
            Toast.makeText(activity, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
            // finish does not stop the caller's onCreate, so callers must check for null and
            // return, as both players do.
            activity.finish();
        }
        return record;
    }

    /**
     * Each quality's button ("Download Video (size)") shows when the video has its link: tapped, it
     * downloads in its quality; the player's size task, handed the link, labels it with the file's size.
     */
    static void showDownloads(TextView high, TextView low, AllRecordModel record, BiConsumer<View, VideoDownloadQuality> download,
                              BiFunction<String, VideoDownloadQuality, Runnable> sizeTask) {
        // HIGH_QUALITY uses the high button; every other quality uses the low one.
        for (VideoDownloadQuality quality : VideoDownloadQuality.values()) {
            TextView button = quality == VideoDownloadQuality.HIGH_QUALITY ? high : low;
            String link = downloadLink(record, quality);
            // Buttons without a usable link are left at the visibility the layout gave them.
            if (hasLink(link)) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(v -> download.accept(v, quality));
                // Each quality with a link gets its own background thread for the size lookup,
                // given the link made absolute by ApiClient; with both links present, two threads
                // start.
                new Thread(sizeTask.apply(ApiClient.absolute(link), quality)).start();
            }
        }
    }

    static boolean hasLink(String link) {
        // A link counts only when AppUtils.isEmpty is false for it and it is not the literal "0".
        return !AppUtils.isEmpty(link) && !"0".equals(link);
    }

    /** The video's link in a quality: its first download link is the high one, its second the low. */
    public static String downloadLink(AllRecordModel record, VideoDownloadQuality quality) {
        // Every quality other than HIGH_QUALITY uses the second download link.
        return quality == VideoDownloadQuality.HIGH_QUALITY ? record.getDownloadLink() : record.getDownloadLink2();
    }

    /**
     * Hands the video in the quality to the downloads screen (as the latest video download), which
     * opens on its videos tab, fetches it and lists it.
     */
    public static void downloadVideo(DashboardActivity activity, AllRecordModel record, VideoDownloadQuality quality) {
        String link = downloadLink(record, quality);
        // Guards direct callers; a quality without a link gives a message and no download.
        if (!hasLink(link)) {
            Toast.makeText(activity, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
            return;
        }
        // type "1": a folder course's video, whose row opens the folder course's screen
        NewDownloadModel model = new NewDownloadModel(record.getId(), record.getTitle(), record.getThumbnail(), link,
                AppUtils.getUserKey(activity.loginManager.getUserId(), activity),
                activity.sharedPreferences.getBoolean("IS_FOLDER", false) ? "1" : "0", "0", record.getSaveFlag(),
                AppUtils.getCourseInfo(null), record.getCourseId(), "0");
        // The path combines the video's id and the quality name, for example
        // videos/42-HIGH_QUALITY.mp4 under the app's external files directory, so the two
        // qualities get separate files.
        model.setSavedPath(new File(activity.getExternalFilesDir(null), "videos/" + record.getId() + "-" + quality.name() + ".mp4").getPath());
        // The NewDownloadViewModel is taken from the calling activity's store, not from the
        // downloads screen's.
        new ViewModelProvider(activity).get(NewDownloadViewModel.class).setLatestVideoDownloadModel(model);
        // Tab 0 is the downloads screen's first tab.
        activity.startActivity(new Intent(activity, DownloadsActivity.class).putExtra("tab", 0));
    }

    /** The player of the recording, once it plays. */
    public com.google.android.exoplayer2.ExoPlayer player;

    /** Skips the recording ten seconds forward ("+") or back (any other value). */
    public void seek(String direction) {
        // Example: at 4 s, going back gives max(0, 4000 - 10000) = 0, so the position never goes
        // below the start; going forward is not clamped here.
        if (player != null) {
            long step = "+".equals(direction) ? 10_000L : -10_000L;
            player.seekTo(Math.max(0L, player.getCurrentPosition() + step));
        }
    }
}
