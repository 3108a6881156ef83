package com.appx.core.activity;

import app.callback.MessageView;
import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.binding.CourseEBookBinding;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.qumfjx.qqfzms.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.HashMap;
import java.util.Map;

/**
 * The Aadhaar upload: past its notice (ClickHandler2, kind 0), a photo or a PDF of the card is chosen
 * (SwitchClickListener, kind 0; a PDF shows in the viewer, a photo is cropped first) and uploaded (ClickDispatcher,
 * kind 0); its link becomes the user's aadharImage, awaiting approval.
 */
public class AadhaarActivity extends DashboardActivity implements MessageView {
    public CourseEBookBinding binding;
    public ActivityResultLauncher documentLauncher;
    public String fileExtension;
    public Uri fileUri;
    public ImageHelperViewModel imageHelperViewModel;
    public ActivityResultLauncher permissionLauncher;
    public String takePhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        View root = getLayoutInflater().inflate(R.layout.activity_aadhaar, null, false);
        binding = new CourseEBookBinding();
        binding.rootView = root.findViewById(R.id.aadhaar_intro);
        binding.price = root.findViewById(R.id.aadhaar_form);
        binding.uploadLayout = root.findViewById(R.id.upload_layout);
        binding.pdfLayout = root.findViewById(R.id.pdf_layout);
        binding.pdfView = root.findViewById(R.id.pdf_view);
        binding.imagePreview = root.findViewById(R.id.image_preview);
        setContentView(root);
        documentLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new app.listeners.CallbackBridge(this));
        // A refusal is told; once granted, the next tap opens the picker.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (!granted) {
                Toast.makeText(this, R.string.storage_permission, Toast.LENGTH_SHORT).show();
            }
        });
        root.findViewById(R.id.aadhaar_start).setOnClickListener(new app.listeners.ClickHandler2(this, 0));
        root.findViewById(R.id.aadhaar_choose).setOnClickListener(new app.listeners.SwitchClickListener(this, 0));
        root.findViewById(R.id.aadhaar_upload).setOnClickListener(new app.listeners.ClickDispatcher(this, 0));
    }

    /** The cropped photo (CallbackBridge started the cropper) is the file to upload. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && CropImage.getActivityResult(data) != null) {
            fileUri = CropImage.getActivityResult(data).getUri();
            ((View) binding.uploadLayout).setVisibility(View.GONE);
            ((View) binding.pdfLayout).setVisibility(View.GONE);
            ((ImageView) binding.imagePreview).setVisibility(View.VISIBLE);
            ((ImageView) binding.imagePreview).setImageURI(fileUri);
        }
    }

    /** The uploaded card's link: kept on the user's record, where the profile reads the verification's state. */
    @Override
    public void showMessage(String url) {
        Map<String, String> fields = new HashMap<>();
        fields.put("aadharImage", url);
        fields.put("aadharStatus", "0");
        new ViewModelProvider(this).get(AuthenticationViewModel.class).updateProfileThroughOTP(fields, this);
        Toast.makeText(this, R.string.aadhaar_verification_in_progress, Toast.LENGTH_SHORT).show();
        finish();
    }
}
