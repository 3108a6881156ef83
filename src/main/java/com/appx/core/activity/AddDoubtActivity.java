package com.appx.core.activity;

import app.callback.DoubtView;
import app.callback.MessageView;
import app.listeners.CallbackDispatcher5;
import app.listeners.DashboardActivity;
import app.listeners.DownloadedPdfsListener;
import app.listeners.MediaResultListener;
import app.listeners.ResultRefreshCallback;
import app.listeners.SwitchClickListener3;
import app.listeners.SwitchClickListener4;
import app.listeners.ViewClickListener;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.FormBinding;
import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.List;

/**
 * A doubt for the app's teachers, with a picture or a recording if the user attaches one: the file
 * goes up first, then the doubt is posted with its link and listed with the user's doubts.
 */
public class AddDoubtActivity extends DashboardActivity implements DoubtView, MessageView {
    public static int CLASS_INIT;
    public static int IMAGE_PICK_REQUEST;
    public Object attachmentUri;
    public ActivityResultLauncher audioLauncher;
    public Uri audioUri;
    public FormBinding binding;
    public ActivityResultLauncher cameraPermission;
    public String currentPhotoPath;
    public androidx.activity.result.ActivityResultLauncher<android.content.Intent> galleryLauncher;
    public ImageHelperViewModel imageHelperViewModel;
    public Uri imageUri;
    public Object selectedFileUri;
    public ActivityResultLauncher storagePermission;
    public String takePhotoPath;
    public ActivityResultLauncher takePicture;
    public CustomDoubtsViewModel viewModel;

    /** Posts the typed doubt with the links of its uploaded picture and recording ("" for none). */
    public void postDoubt(String image, String audio) {
        viewModel.addNewDoubt(this, new AddDoubtModel(binding.doubtInput.getText().toString().trim(), "",
                loginManager.getUserId(), loginManager.getName(), "-1", "", image, "", audio), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        setContentView(R.layout.activity_add_doubt);
        binding = new FormBinding(findViewById(R.id.add_doubt_root),
                findViewById(R.id.doubt_input), findViewById(R.id.attachment_name), findViewById(R.id.attachment_layout),
                findViewById(R.id.attachment_image), null, null, findViewById(R.id.post_doubt), null, null, null, null, null);
        findViewById(R.id.attach).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(R.id.remove_attachment).setOnClickListener(new SwitchClickListener3(this, 0));
        binding.button.setOnClickListener(new SwitchClickListener4(this, 0));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DownloadedPdfsListener(this, 0));
        // Granted or not, the picker opens on the user's next tap (ActionClickListener12, MultiActionClickListener).
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new CallbackDispatcher5(this, 0));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultRefreshCallback(this, 0));
        audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MediaResultListener(this, 0));
    }

    // 203: the cropped picture (from the camera or the gallery) becomes the doubt's attachment.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == RESULT_OK) {
            imageUri = CropImage.getActivityResult(data).getUri();
            attachmentUri = imageUri;
            binding.attachmentLayout.setVisibility(View.VISIBLE);
            binding.label.setText("");
            Glide.with(this).load(imageUri).into(binding.firstImage);
        }
    }

    /** The attachment is up: the doubt goes with its link. */
    @Override
    public void showMessage(String url) {
        if (audioUri != null) {
            postDoubt("", url);
        } else {
            postDoubt(url, "");
        }
    }

    @Override
    public void showDoubtSubmitted() {
        Toast.makeText(this, "Doubt posted", Toast.LENGTH_SHORT).show();
        finish();
    }

    /** DoubtView's end of a delete: this screen deletes nothing, and its request shows the base loading dialog. */
    @Override
    public void setDoubtLoading(boolean isLoading) {
    }

    /** DoubtView's comments: this screen posts a doubt and asks for none (a doubt's comments screen lists them). */
    @Override
    public void showDoubtComments(List<DoubtCommentDataModel> list) {
    }

    /** DoubtView's doubt list: this screen posts a doubt and asks for none (My doubts lists them). */
    @Override
    public void showDoubtList(List<DoubtListDataModel> list) {
    }

    /** DoubtView's upload answer: this screen's upload answers through showMessage, and its errors through showBaseError. */
    @Override
    public void showDoubtError(String title, String message) {
    }

    /** DoubtView's teachers: the doubt goes to every teacher, so this screen asks for none. */
    @Override
    public void showTeachers(List<TeacherModel> list) {
    }

    /** DoubtView's exams: the doubt belongs to no exam, so this screen asks for none. */
    @Override
    public void showDoubtExams(List<DoubtExamDataModel> list) {
    }
}
