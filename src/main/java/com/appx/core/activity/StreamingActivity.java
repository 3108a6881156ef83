/*
 * Plays a recorded lecture with ExoPlayer and connects its side features. onCreate takes the
 * record from "url" extras or from the JSON stored under SpecialClassViewModel.SELECTED_RECORD,
 * and if there is none it shows the no-data layout and stops. Otherwise it derives the high- and
 * low-quality links, fills the quality and speed spinners, builds the player, seeks to the saved
 * resume position, attaches listeners for comments, PDFs, quiz, rating, settings and downloads,
 * and then asks CourseViewModel for chapters. onPause saves the position that onCreate reads back,
 * and onDestroy releases the player. playVideo loads a link, and switchQuality reloads while
 * keeping the position.
 */
package com.appx.core.activity;

import app.ui.PlayerSettingsAdapter;
import app.listeners.DashboardActivity;
import app.ui.CommentsAdapter;
import app.binding.StreamingOptionsBinding;
import android.content.Intent;
import app.binding.StreamingLectureBinding;
import app.binding.StreamingOptionsSheetBinding;
import app.binding.StreamingRatingBinding;
import app.binding.StreamingSettingsBinding;
import java.util.Arrays;
import java.util.ArrayList;
import com.qumfjx.qqfzms.R;
import com.google.gson.Gson;
import com.google.android.exoplayer2.MediaItem;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.SpecialClassViewModel;
import app.util.AppUtils;
import app.binding.ActivityStreamingBinding;
import androidx.lifecycle.ViewModelProvider;
import android.view.ViewGroup;
import android.os.Bundle;
import android.content.pm.ActivityInfo;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.List;
import android.view.ScaleGestureDetector;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.callback.ChapterView;
import app.callback.QuizListener;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener7;
import app.listeners.ActivityCallbackDispatcher;
import app.listeners.ClickActionHandler2;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickHandler4;
import app.listeners.ClickHandler5;
import app.listeners.ClickHandler6;
import app.listeners.DownloadLabelUpdater;
import app.listeners.MenuClickListener;
import app.listeners.PlaybackRateListener;
import app.listeners.PlayerVisibilityListener;
import app.listeners.PrimaryClickListener;
import app.listeners.SeekToChapterFunction;
import app.listeners.ToolbarActionClickListener;
import app.listeners.ViewActionClickListener2;
import app.listeners.ViewClickListener2;
import app.listeners.ZoomTouchListener;
import app.payment.AppConfig;
import app.ui.ChapterAdapter;
import com.appx.core.model.ChapterData;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaredrummler.materialspinner.MaterialSpinner;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * The recorded-video player: plays the recording that the list screens selected (or the link a live
 * list hands it), in high or low quality and at the speed picked, resumes where the user stopped and
 * goes fullscreen from its button; with the record's comments, PDF, quiz, rating, mark complete,
 * settings sheet, chapters, web player and "Download Video (size)" buttons.
 */
public class StreamingActivity extends DashboardActivity implements PlayerSettingsAdapter.SettingSelectListener, ChapterView, QuizListener {
    public StreamingOptionsBinding optionsBinding;
    public ActivityStreamingBinding binding;
    public boolean canComment;
    public boolean canSelectOrientation;
    /**
     * Milliseconds taken from AppConfig.getCommentWaitMillis() in onCreate.
     */
    public int commentDelay;
    public String commentKey;
    public FirebaseViewModel commentViewModel;
    public List comments = new ArrayList<>();
    public CommentsAdapter commentsAdapter;
    public String commentsKey;
    public LiveVideoModel courseInfo;
    public AllRecordModel currentItem;
    public boolean drmEnabled;
    public ImageView fullscreenButton;
    /**
     * The record's current link; lowQualityUrl is its secondary link, or this same link when the
     * secondary one is empty.
     */
    public String highQualityUrl;
    /**
     * Set by enterFullscreen and cleared by exitFullscreen, together with the fullscreen button's
     * icon.
     */
    public boolean isInFullscreen;
    public boolean isPending;
    public boolean isPortraitMode;
    public StreamingLectureBinding lectureBinding;
    public AllRecordModel liveItem;
    public AllRecordModel liveModel;
    public String lowQualityUrl;
    /**
     * Set to qualityNames only when the two quality links differ; otherwise it stays null, as do
     * qualityOptions and qualityLabels.
     */
    public List<String> optionLabels;
    public Dialog optionsDialog;
    public StreamingOptionsSheetBinding optionsSheetBinding;
    public boolean orientationLocked;
    public ExoPlayer player;
    public View portraitLayout;
    public List<String> qualityLabels;
    public List<String> qualityNames;
    public java.util.List<String> qualityOptions;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel quizViewModel;
    public StreamingRatingBinding ratingBinding;
    public Dialog ratingDialog;
    public com.appx.core.model.QualityModel selectedQuality;
    public int selectedRating;
    public String selectedSpeed;
    public StreamingSettingsBinding settingsBinding;
    public Dialog settingsDialog;
    public String settingsTitle;
    public List<String> spinnerItems;
    public String streamKey;
    public String streamTitle;
    public String streamUrl;
    public String uploadType;
    public VideoRecordViewModel userStatus;
    public AllRecordModel videoModel;
    public List<com.appx.core.model.CustomQualityModel> videoSources;
    /**
     * The record being played; onCreate sets videoModel, liveModel, liveItem and currentItem to
     * this same object.
     */
    public AllRecordModel currentRecord;
    public String requestType;
    /**
     * The last speed picked in the options sheet.
     */
    public String selectedOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optionsSheetBinding = StreamingOptionsSheetBinding.inflate(getLayoutInflater());
        // The options binding is built over the sheet binding's views, so both refer to the same
        // inflated sheet.
        optionsBinding = StreamingOptionsBinding.bind(optionsSheetBinding);
        lectureBinding = StreamingLectureBinding.inflate(getLayoutInflater());
        ratingBinding = StreamingRatingBinding.inflate(getLayoutInflater());
        settingsBinding = StreamingSettingsBinding.inflate(getLayoutInflater());
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        userStatus = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        binding = ActivityStreamingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Within one activity, ViewModelProvider returns the same instance already stored in
        // userStatus.
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        if (getIntent().hasExtra("url")) {
            // a live list's class hands its link, second link, id and title
            currentRecord = new AllRecordModel(getIntent().getStringExtra("id"), getIntent().getStringExtra("title"), getIntent().getStringExtra("url"));
            // Set explicitly because the check below decides on getCurrentUrl().
            currentRecord.setCurrentUrl(getIntent().getStringExtra("url"));
            currentRecord.setSecondaryUrl(getIntent().getStringExtra("url2"));
        } else {
            // The list screens hand the recording over as the selected one, not through extras.
            currentRecord = new Gson().fromJson(sharedPreferences.getString(SpecialClassViewModel.SELECTED_RECORD, null), AllRecordModel.class);
        }
        // A missing stored record (Gson returns null for null JSON) or an empty link leaves only
        // the no-data layout. The player and listeners are then never created, and onPause and
        // onDestroy allow for this with their null checks.
        if (currentRecord == null || AppUtils.isEmpty(currentRecord.getCurrentUrl())) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.noDataLayout.root.setVisibility(View.VISIBLE);
            return;
        }
        new ClickHandler5(this, 7).onClick(binding.contentLayout);
        // All four fields point to currentRecord, so a change made through any one of them is seen
        // by the others.
        videoModel = currentRecord;
        liveModel = currentRecord;
        liveItem = currentRecord;
        currentItem = currentRecord;
        // the recording's comments are kept under its id ("allComments/{video}")
        commentKey = currentRecord.getId();
        commentsKey = commentKey;
        commentDelay = AppConfig.getCommentWaitMillis();
        canComment = true;
        streamTitle = currentRecord.getTitle();
        streamUrl = currentRecord.getCurrentUrl();
        highQualityUrl = streamUrl;
        // Example: with no secondary link, both qualities use the same link, and the quality
        // spinner is hidden below.
        lowQualityUrl = AppUtils.isEmpty(currentRecord.getSecondaryUrl()) ? streamUrl : currentRecord.getSecondaryUrl();
        fullscreenButton = binding.fullscreenButton;
        portraitLayout = binding.contentLayout;

        qualityNames = new ArrayList<>(Arrays.asList("High Quality", "Low Quality"));
        binding.qualitySelector.setItems(qualityNames);
        binding.qualitySelector.setOnItemSelectedListener(new ActivityCallbackDispatcher(this));
        if (!lowQualityUrl.equals(highQualityUrl)) {
            // the settings sheet's quality row offers the same two
            qualityOptions = qualityNames;
            qualityLabels = qualityNames;
            optionLabels = qualityNames;
        } else {
            binding.qualitySelector.setVisibility(View.GONE);
        }
        List<String> speeds = AppUtils.getSpeedOptions();
        binding.speedSelector.setItems(speeds);
        // Preselects normal speed by its label, so "1x" must appear in AppUtils.getSpeedOptions().
        binding.speedSelector.setSelectedIndex(speeds.indexOf("1x"));
        binding.speedSelector.setOnItemSelectedListener(new PlaybackRateListener(this, speeds, 0));
        binding.actionButton.setOnClickListener(new ClickDispatcher4(this, 7));
        binding.fullscreenButton.setOnClickListener(new ToolbarActionClickListener(this, 6));

        // Each activity instance builds its own player, which onDestroy releases; the player view
        // and the separate controls share it.
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        binding.playerControls.setPlayer(player);
        binding.playerView.setControllerVisibilityListener(new PlayerVisibilityListener(this));
        if (AppConfig.isZoomEnabled()) {
            zoomPicture();
        }
        new MenuClickListener(this, 7).onClick(binding.playerView);
        // Reads the position that onPause saved under this record's id.
        player.seekTo(videoRecordViewModel.findVideoResumeTime(currentRecord.getId()));

        // Tapping a comment acts like tapping the comments button.
        commentsAdapter = new CommentsAdapter(comment -> binding.commentsButton.performClick());
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentsAdapter);
        binding.commentsButton.setOnClickListener(new ActionClickListener5(this, 6));
        binding.sendButton.setOnClickListener(new ClickActionHandler2(this, 7));
        // The PDF button shows when either PDF link is present. The download-PDF button copies
        // that visibility, so it has to be set after this line.
        binding.pdfButton.setVisibility(VideoDownloadActivity.hasLink(currentRecord.getPdfLink()) || VideoDownloadActivity.hasLink(currentRecord.getPdfLink2()) ? View.VISIBLE : View.GONE);
        binding.pdfButton.setOnClickListener(new ActionClickListener7(this, 9));
        binding.downloadPdfButton.setVisibility(binding.pdfButton.getVisibility());
        binding.downloadPdfButton.setOnClickListener(new ViewClickListener2(this, 6));
        binding.devicePdfButton.setOnClickListener(new PrimaryClickListener(this, 7));
        // The quiz button shows only when the record carries a quiz title id.
        binding.quizButton.setVisibility(VideoDownloadActivity.hasLink(currentRecord.getQuizTitleId()) ? View.VISIBLE : View.GONE);
        binding.quizButton.setOnClickListener(new ClickDispatcher2(this, 8));
        binding.webPlayerButton.setOnClickListener(new ClickHandler4(this, 7));
        // Inserts the lecture view at index 1, after lectureLayout's first child.
        binding.lectureLayout.addView(lectureBinding.root, 1);
        lectureBinding.completeButton.setOnClickListener(new ClickHandler6(this, 5));

        // The rating view opens in a plain dialog, while settings and options use bottom sheets.
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingBinding.getRoot());
        binding.rateButton.setOnClickListener(new ClickDispatcher3(this, 9));
        settingsTitle = "Settings";
        settingsDialog = new BottomSheetDialog(this);
        settingsDialog.setContentView(settingsBinding.getRoot());
        settingsBinding.closeButton.setOnClickListener(new ClickDispatcher(this, 7));
        // onSettingSelected dismisses this sheet after a pick.
        optionsDialog = new BottomSheetDialog(this);
        optionsDialog.setContentView(optionsSheetBinding.getRoot());
        binding.settingsButton.setOnClickListener(new ViewActionClickListener2(this, 9));

        // Each quality button downloads the record in that quality, and downloadSize supplies the
        // task that puts the file size on a button's label.
        VideoDownloadActivity.showDownloads(binding.highQualityButton, binding.lowQualityButton, currentRecord,
                (v, quality) -> VideoDownloadActivity.downloadVideo(this, currentRecord, quality), this::downloadSize);
        // The chapters arrive asynchronously in showChapters, because this activity is the
        // ChapterView.
        new ViewModelProvider(this).get(CourseViewModel.class).fetchChapterData(this, currentRecord.getCourseId(), "", currentRecord.getId());
    }

    /** Pinching the picture zooms it (the configuration's PLAYER_ZOOM); ZoomTouchListener hands it the touches. */
    private void zoomPicture() {
        View picture = binding.playerView.getVideoSurfaceView();
        picture.setId(R.id.zoom_layout);
        ScaleGestureDetector detector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                // Clamps the accumulated scale to between 1 and 3. For example, a scale of 2.5
                // with a factor of 1.5 gives 3.75, which is kept at 3, and shrinking never goes
                // below the original size.
                float scale = Math.max(1f, Math.min(3f, picture.getScaleX() * gesture.getScaleFactor()));
                picture.setScaleX(scale);
                picture.setScaleY(scale);
                return true;
            }
        });
        // The detector sees only the touches that ZoomTouchListener passes on to it.
        binding.playerView.setOnTouchListener(new ZoomTouchListener(this, detector));
    }

    /** The size of the video's file at the link, read off the main thread, labels its quality's button. */
    private Runnable downloadSize(String link, VideoDownloadQuality quality) {
        // Returns a task instead of running it, because openConnection and connect block and the
        // caller chooses the thread.
        return () -> {
            try {
                URLConnection connection = new URL(link).openConnection();
                try {
                    // getContentLengthLong gives -1 when the server sends no length, and that
                    // value goes to the label updater unchanged.
                    connection.connect();
                    runOnUiThread(new DownloadLabelUpdater(this, connection.getContentLengthLong(), quality));
                } finally {
                    // Only HTTP connections can be disconnected; the finally block runs even when
                    // connect throws.
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
            } catch (IOException e) {
                // On failure the button's label is left as it was.
                e.printStackTrace();
            }
        };
    }

    /** The video's chapters, as the server lists them: a chapter tapped plays from its start. */
    @Override
    public void showChapters(List<ChapterData> list) {
        binding.chaptersList.setLayoutManager(new LinearLayoutManager(this));
        // SeekToChapterFunction is the adapter's tap handler.
        binding.chaptersList.setAdapter(new ChapterAdapter(list, new SeekToChapterFunction(this)));
    }

    @Override
    public void openVideoQuiz(QuizTitleModel quiz) {
        // Passing the model as an extra requires QuizTitleModel to be Serializable or Parcelable.
        startActivity(new Intent(this, VideoQuizAttemptActivity.class).putExtra("quizTitleModel", quiz));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guards against onCreate having returned early, before the player existed.
        if (player != null) {
            player.pause();
            if (currentRecord != null) {
                // Stores the position that findVideoResumeTime returns the next time the same
                // record opens.
                videoRecordViewModel.saveVideoResumeTime(currentRecord.getId(), player.getCurrentPosition());
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        // The player is released before the superclass tears the activity down.
        super.onDestroy();
    }

    public void playVideo(String url, boolean playWhenReady) {
        // Replaces whatever was loaded before; prepare must follow setMediaItem for the player to
        // load the new source.
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
        // Hides the loading view once the source is prepared, whether or not playback starts.
        binding.statusLayout.loadingView.setVisibility(View.GONE);
    }

    public void playStream(String url, String title, String key) {
        streamTitle = title;
        // The title shown above the player follows the stream that was passed in.
        binding.titleView.setText(title);
        playVideo(url, true);
    }

    /** Goes on from the same place in the other quality. */
    public void switchQuality(String url, boolean playWhenReady) {
        // The position is read before playVideo replaces the media item and is applied again
        // afterwards; for example, at 90 000 ms the low quality also starts at 90 000 ms.
        long position = player.getCurrentPosition();
        playVideo(url, playWhenReady);
        player.seekTo(position);
    }

    public void enterFullscreen() {
        // Sensor landscape allows either landscape side.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.landscapeLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = binding.playerContainer.getLayoutParams();
        // The container fills the screen; exitFullscreen restores the fixed portrait height from
        // R.dimen.potrairtsize2.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.setLayoutParams(layoutParams);
        fullscreenButton.setImageResource(R.drawable.exo_controls_fullscreen_exit);
        isInFullscreen = true;
    }

    public void exitFullscreen() {
        // Locks portrait and brings back the landscape and content layouts that enterFullscreen
        // hid.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.landscapeLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.playerContainer.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        binding.playerContainer.setLayoutParams(layoutParams);
        fullscreenButton.setImageResource(R.drawable.ic_full_screen);
        isInFullscreen = false;
    }

    /** The fullscreen choice's Landscape (NavigationClickListener 0, which then closes the choice). */
    public void onCloseRequested() {
        // Records that portrait was not chosen before going fullscreen.
        isPortraitMode = false;
        enterFullscreen();
    }

    /** A PDF picked from the device, opened in the PDF viewer. */
    public final androidx.activity.result.ActivityResultLauncher<String> pdfPicker = devicePdfPicker();

    public void openFilePicker() {
        // Limits the picker to the PDF MIME type; the pick goes to the callback that
        // devicePdfPicker registered.
        pdfPicker.launch("application/pdf");
    }

    // The storage may be written: the recording's PDF is downloaded.
    public void handleStoragePermissionGranted() {
        // Reached once the storage permission has been granted.
        NewPDFViewerActivity.downloadPdf(this, currentRecord);
    }

    /** The lecture's PDF in the PDF viewer; the key decrypts an encrypted one. */
    public void openPdfLink(String url, String key, Object encrypted) {
        // Hands the link and key to openPdf, inherited from the base activity.
        openPdf(url, key);
    }

    /**
     * A row of the options sheet was picked: a speed (the ticked list, ClickHandler2 6) plays at that
     * speed, a quality (SwitchClickListener 6) plays in that quality.
     */
    @Override
    public void onSettingSelected(boolean checked, String value, int position) {
        // checked picks the speed spinner, otherwise the quality spinner. The spinner is updated
        // first so that it shows the choice made in the sheet.
        MaterialSpinner spinner = checked ? binding.speedSelector : binding.qualitySelector;
        spinner.setSelectedIndex(position);
        if (checked) {
            selectedOption = value;
            // A new PlaybackRateListener applies the speed as if the spinner itself had changed,
            // passing the position as both position and id.
            new PlaybackRateListener(this, AppUtils.getSpeedOptions(), 0).onItemSelected(spinner, position, position, value);
        } else {
            // A quality pick goes through the same dispatcher that the quality spinner uses.
            new ActivityCallbackDispatcher(this).onItemSelected(spinner, position, position, value);
        }
        // The sheet closes after every pick, whether speed or quality.
        optionsDialog.dismiss();
    }
}
