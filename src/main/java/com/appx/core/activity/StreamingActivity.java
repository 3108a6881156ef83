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
import android.widget.TextView;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.List;

/**
 * The recorded-video player: plays the recording that the list screens selected, in high or low
 * quality, resumes where the user stopped and goes fullscreen from its button.
 */
public class StreamingActivity extends DashboardActivity implements PlayerSettingsAdapter.SettingSelectListener {
    public StreamingOptionsBinding optionsBinding;
    public ActivityStreamingBinding binding;
    public boolean canComment;
    public boolean canSelectOrientation;
    public int commentDelay;
    public String commentKey;
    public FirebaseViewModel commentViewModel;
    public List comments;
    public CommentsAdapter commentsAdapter;
    public String commentsKey;
    public LiveVideoModel courseInfo;
    public LiveVideoModel currentItem;
    public boolean drmEnabled;
    public ImageView fullscreenButton;
    public String highQualityUrl;
    public boolean isInFullscreen;
    public boolean isPending;
    public boolean isPortraitMode;
    public StreamingLectureBinding lectureBinding;
    public LiveVideoModel liveItem;
    public LiveVideoModel liveModel;
    public String lowQualityUrl;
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
    public AllRecordModel currentRecord;
    public String requestType;
    public String selectedOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optionsBinding = StreamingOptionsBinding.inflate(getLayoutInflater());
        lectureBinding = StreamingLectureBinding.inflate(getLayoutInflater());
        optionsSheetBinding = StreamingOptionsSheetBinding.inflate(getLayoutInflater());
        ratingBinding = StreamingRatingBinding.inflate(getLayoutInflater());
        settingsBinding = StreamingSettingsBinding.inflate(getLayoutInflater());
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        userStatus = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        binding = ActivityStreamingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        // The list screens hand the recording over as the selected one, not through extras.
        currentRecord = new Gson().fromJson(sharedPreferences.getString(SpecialClassViewModel.SELECTED_RECORD, null), AllRecordModel.class);
        if (currentRecord == null || AppUtils.isEmpty(currentRecord.getCurrentUrl())) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.noDataLayout.root.setVisibility(View.VISIBLE);
            return;
        }
        streamTitle = currentRecord.getTitle();
        streamUrl = currentRecord.getCurrentUrl();
        highQualityUrl = streamUrl;
        lowQualityUrl = AppUtils.isEmpty(currentRecord.getSecondaryUrl()) ? streamUrl : currentRecord.getSecondaryUrl();
        binding.titleView.setText(streamTitle);

        qualityNames = new ArrayList<>(Arrays.asList("High Quality", "Low Quality"));
        binding.qualitySelector.setItems(qualityNames);
        binding.qualitySelector.setOnItemSelectedListener((spinner, position, id, item) ->
                switchQuality("Low Quality".equals(qualityNames.get(position)) ? lowQualityUrl : highQualityUrl, true));
        binding.qualitySelector.setVisibility(lowQualityUrl.equals(highQualityUrl) ? View.GONE : View.VISIBLE);
        binding.actionButton.setOnClickListener(v -> {
            if (isInFullscreen) {
                exitFullscreen();
            } else {
                enterFullscreen();
            }
        });

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        binding.playerControls.setPlayer(player);
        playVideo(streamUrl, true);
        player.seekTo(videoRecordViewModel.findVideoResumeTime(currentRecord.getId()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
            if (currentRecord != null) {
                videoRecordViewModel.saveVideoResumeTime(currentRecord.getId(), player.getCurrentPosition());
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    public void playVideo(String url, boolean playWhenReady) {
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
        binding.statusLayout.loadingView.setVisibility(View.GONE);
    }

    public void playStream(String url, String title, String key) {
        streamTitle = title;
        binding.titleView.setText(title);
        playVideo(url, true);
    }

    /** Goes on from the same place in the other quality. */
    public void switchQuality(String url, boolean playWhenReady) {
        long position = player.getCurrentPosition();
        playVideo(url, playWhenReady);
        player.seekTo(position);
    }

    public void enterFullscreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.landscapeLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = binding.playerContainer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.setLayoutParams(layoutParams);
        isInFullscreen = true;
    }

    public void exitFullscreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.landscapeLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.playerContainer.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        binding.playerContainer.setLayoutParams(layoutParams);
        isInFullscreen = false;
    }

    public void onCloseRequested() {
        finish();
    }

    /** A PDF picked from the device, opened in the PDF viewer. */
    public final androidx.activity.result.ActivityResultLauncher<String> pdfPicker = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    openPdfLink(uri.toString(), null, null);
                }
            });

    public void openFilePicker() {
        pdfPicker.launch("application/pdf");
    }

    // The storage may be written: the recording's PDF is downloaded.
    public void handleStoragePermissionGranted() {
        NewPDFViewerActivity.downloadPdf(this, currentRecord);
    }

    /** The lecture's PDF in the PDF viewer; the key decrypts an encrypted one. */
    public void openPdfLink(String url, String key, Object encrypted) {
        startActivity(new Intent(this, PdfViewerActivity.class).putExtra("url", url).putExtra("key", key).putExtra("save_flag", "0"));
    }

    /** A row of the player options dialog was picked: it becomes the selected option. */
    @Override
    public void onSettingSelected(boolean checked, String value, int position) {
        selectedOption = value;
        optionsDialog.dismiss();
    }
}
