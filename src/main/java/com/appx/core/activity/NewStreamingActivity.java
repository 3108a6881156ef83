/*
 * Holds the state of a recorded-lecture streaming screen: one lazily built ExoPlayer plays a link,
 * and its controls are attached when the view binding is set. Quality changes replay a new link
 * from the same position, and a speed picked in the settings list changes the playback rate.
 * onCreate sets up the rating dialog layout and four view-models. When storage permission is
 * granted, the lecture's PDF goes to the downloads screen. onDestroy detaches and releases the
 * player.
 */
package com.appx.core.activity;

import com.appx.core.model.RecordedCommentModel;
import java.util.Map;
import com.appx.core.model.CustomQualityModel;
import app.listeners.DashboardActivity;
import app.binding.RecordRatingDialogBinding;
import com.appx.core.model.LiveVideoModel;
import java.util.Random;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import java.util.HashMap;
import android.app.Dialog;
import app.binding.LoadingItemBinding;
import app.binding.NewStreamingBinding;
import app.binding.PlayerSettingsBinding;
import app.binding.VideoDialogBinding;
import app.ui.CommentsAdapter;
import app.util.UserSession;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QualityModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.ArrayList;
import java.util.List;

public class NewStreamingActivity extends DashboardActivity implements app.ui.PlayerSettingsAdapter.SettingSelectListener {
    public RecordRatingDialogBinding ratingDialogLayoutBinding;
    public String actionType;
    public AllRecordModel allRecordModel;
    public NewStreamingBinding binding;
    public boolean canComment;
    public CommentsAdapter commentsAdapter;
    public QualityModel currentQuality;
    public List<CustomQualityModel> customQualities;
    public DashboardViewModel dashboardViewModel;
    public String firebaseNode;
    public FirebaseViewModel firebaseViewModel;
    public long lastPosition;
    public List<Map<String, RecordedCommentModel>> localChat;
    public String pickerMode;
    public String playbackSpeed;
    public ExoPlayer player;
    public VideoDialogBinding playerQualityLayoutBinding;
    public PlayerSettingsBinding playerSettingsLayoutBinding;
    public LoadingItemBinding playerSpeedLayoutBinding;
    public List<Integer> positionProperties;
    public Dialog qualityDialog;
    public Random random;
    public String rating;
    public Dialog ratingDialog;
    public String review;
    public Object selectedRating;
    public String selectedSpeed;
    public androidx.appcompat.app.AppCompatDialog settingsDialog;
    public LiveVideoModel specialCourseModel;
    public Dialog speedDialog;
    public int storagePermissionRequestCode;
    public String url;
    public String url2;
    public UserSession userSession;
    public ArrayList<String> videoQualities;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public boolean drmEnabled;
    public QualityModel qualityModel;

    // Goes on from the same place at the other quality's link.
    public void changeQuality(String qualityUrl, boolean playWhenReady) {
        // The position is read before playVideo swaps the media item, since setting a new item
        // starts it from zero. With no player yet this gives 0, so a first call plays from the
        // start.
        lastPosition = player == null ? 0 : player.getCurrentPosition();
        playVideo(qualityUrl, playWhenReady);
        // playVideo has built the player by now, so there is always one to seek. For example, at
        // 95000 ms on one quality, switching to another resumes at 95000 ms.
        player.seekTo(lastPosition);
    }
    // The storage may be written: the lecture's PDF is downloaded.
    public void onStoragePermissionGranted() {
        // downloadPdf shows the error toast when allRecordModel is null or has no PDF link.
        // Otherwise it hands the model to the downloads screen's PDFs tab.
        NewPDFViewerActivity.downloadPdf(this, allRecordModel);
    }
    /** A PDF picked from the device, opened in the PDF viewer. */
    public final androidx.activity.result.ActivityResultLauncher<String> pdfPicker = devicePdfPicker();


    // The lecture's PDF in the PDF viewer; the key decrypts an encrypted file.
    public void openEncryptedPdf(String url, String key) {
        openPdf(url, key);
    }
    public void openFilePicker() {
        // The MIME type limits the system picker to PDF documents.
        pdfPicker.launch("application/pdf");
    }
    // Plays the link in the activity's player (made on first use).
    public void playVideo(String videoUrl, boolean playWhenReady) {
        // One player serves every call; later calls only replace its media item.
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            // The controls are attached only when binding is already set; a player built before
            // that stays without controls.
            if (binding != null) {
                binding.playerControlView.setPlayer(player);
            }
        }
        player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(videoUrl));
        // prepare loads the new item; with playWhenReady false it stays paused at the loaded
        // position.
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
    }

    // Labels looked up by key (MapLookupFunction).
    public static final class Lookup extends HashMap<Object, String> {
        /**
         * One shared mutable map reached through INSTANCE, so every user sees the same entries.
         */
        public static final Lookup INSTANCE = new Lookup();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingDialogLayoutBinding = RecordRatingDialogBinding.inflate(getLayoutInflater());
        // Providers keyed to this activity return the same view-model instances after a
        // configuration change.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // The control view lets go before release frees the player's resources. Nulling the field
        // makes a later playVideo build a fresh player.
        if (player != null) {
            if (binding != null) {
                binding.playerControlView.setPlayer(null);
            }
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /** A speed picked in the settings list plays from now on and is kept as the chosen one. */
    @Override
    public void onSettingSelected(boolean checked, String value, int position) {
        // Both fields keep the same label, e.g. "1.5x".
        selectedSpeed = value;
        playbackSpeed = value;
        if (speedDialog != null) {
            speedDialog.dismiss();
        }
        if (player != null) {
            // The text before the first "x" is the rate: "1.5x" gives 1.5f, and "2" with no x
            // parses whole. A label that doesn't start with a number throws NumberFormatException.
            player.setPlaybackParameters(new com.google.android.exoplayer2.PlaybackParameters(Float.parseFloat(value.split("x")[0])));
        }
    }
}
