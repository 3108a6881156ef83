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

public class WebViewPlayerActivity extends DashboardActivity {
    public static int CLASS_INIT;
    public static int DEFAULT_FLAG;
    public static int MARKER;
    public static int WEB_CODE;
    public String actionType;
    public AllRecordModel allRecordModel;
    public ActivityWebViewPlayerBinding binding;
    public static int classInitToken;
    public String firebaseNode;
    public boolean isFullScreen;
    public String pickerMode;
    public UserSession userSession;
    public VideoQuizViewModel videoQuizViewModel;
    public static int z0;
    public boolean canPostComment = true;
    public int commentDelay;
    public CommentsAdapter commentsAdapter;
    public FirebaseViewModel firebaseViewModel;
    public List<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public UserSession userManager;
    public VideoRecordViewModel videoRecordViewModel;

    // The storage may be written: the lecture's PDF is downloaded.
    public void onStoragePermissionGranted() {
        NewPDFViewerActivity.downloadPdf(this, allRecordModel);
    }
    /** A PDF picked from the device, opened in the PDF viewer. */
    public final androidx.activity.result.ActivityResultLauncher<String> pdfPicker = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    openPdf(uri.toString(), null);
                }
            });


    // The lecture's PDF in the PDF viewer; the key decrypts an encrypted file.
    public void openEncryptedPdf(String url, String key) {
        startActivity(new Intent(this, PdfViewerActivity.class).putExtra("url", url).putExtra("key", key).putExtra("save_flag", "0"));
    }
    public void openFilePicker() {
        pdfPicker.launch("application/pdf");
    }
    // The lecture's PDF in the PDF viewer; the key decrypts an encrypted file.
    public void openPdf(String url, String key) {
        startActivity(new Intent(this, PdfViewerActivity.class).putExtra("url", url).putExtra("key", key).putExtra("save_flag", "0"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    }
}
