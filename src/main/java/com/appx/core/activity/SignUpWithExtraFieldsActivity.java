/*
 * Keeps the fields of a sign-up form with optional state and district inputs, a profile image and
 * a password pattern; onCreate only obtains the authentication and image-helper view models and
 * sets no layout.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import java.util.regex.Pattern;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.ImageOptionsBinding;
import app.binding.SignUpBinding2;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;

public class SignUpWithExtraFieldsActivity extends DashboardActivity {
    /**
     * Static, so one value is shared by every instance; nothing here assigns it, leaving it 0.
     */
    public static int REQUEST_CODE;
    public AuthenticationViewModel authenticationViewModel;
    public SignUpBinding2 binding;
    public ActivityResultLauncher cameraPermission;
    public ActivityResultLauncher galleryLauncher;
    public Dialog imageDialog;
    public ImageHelperViewModel imageHelperViewModel;
    public String imagePath;
    public Uri imageUri;
    public ImageOptionsBinding optionsBinding;
    public Pattern passwordPattern;
    public ActivityResultLauncher<String> readStoragePermission;
    public boolean showDistrict;
    public boolean showState;
    public boolean strictPassword;
    public String takePhotoPath;
    public androidx.activity.result.ActivityResultLauncher takePicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained from the activity-scoped provider, so it is the same instance for as long as
        // the activity's scope lives.
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
    }
}
