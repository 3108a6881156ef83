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
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import java.util.List;

public class VideoDownloadActivity extends DashboardActivity {
    public DashboardViewModel commonMethods;
    public static int CLINIT_TRIGGER;
    public static int REQUEST_CODE;
    public ActivityVideoDownloadBinding binding;
    public boolean canPostComment;
    public int commentDelay;
    public EditText commentInput;
    public FirebaseViewModel commentViewModel;
    public List comments;
    public CommentsAdapter commentsAdapter;
    public String commentsKey;
    public View contentLayout;
    public String courseId;
    public AllRecordModel currentVideo;
    public TextView downloadHighQuality;
    public TextView downloadLowQuality;
    public Object filePickerLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    openPdf(uri.toString(), null);
                }
            });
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
    // The lecture's PDF in the PDF viewer; the key decrypts an encrypted file.
    public void openPdf(String url, String key) {
        startActivity(new Intent(this, PdfViewerActivity.class).putExtra("url", url).putExtra("key", key).putExtra("save_flag", "0"));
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
    }

    /** The player of the recording, once it plays. */
    public com.google.android.exoplayer2.ExoPlayer player;

    /** Skips the recording ten seconds forward ("+") or back (any other value). */
    public void seek(String direction) {
        if (player != null) {
            long step = "+".equals(direction) ? 10_000L : -10_000L;
            player.seekTo(Math.max(0L, player.getCurrentPosition() + step));
        }
    }
}
