/*
 * Holds the state of a sign-up form with country, state, district and college dropdowns, a profile
 * image picked from camera or gallery, and a password pattern. onCreate only obtains the
 * authentication and image-helper view models from the activity's ViewModelProvider; it sets no
 * layout, and apart from countries and stateList every field starts at its default null, false or
 * zero.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.app.Dialog;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.ImageOptionsBinding;
import app.binding.SignUpBinding;
import app.listeners.SignUpDropdownAdapterAlt;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SignUpWithDropdownExtraFieldsActivity extends DashboardActivity {
    public SignUpBinding binding;
    public ActivityResultLauncher cameraPermission;
    public app.listeners.SignUpExtraFieldsDropdownAdapter2 collegeAdapter;
    public ArrayList<String> collegeList;
    public String currentPhotoPath;
    public app.listeners.DropdownAdapter districtAdapter;
    public ArrayList<String> districtList;
    public androidx.activity.result.ActivityResultLauncher galleryLauncher;
    public Dialog imageDialog;
    public ImageOptionsBinding optionsBinding;
    public ActivityResultLauncher readStoragePermission;
    public Object selectedCity;
    public String selectedCountry;
    public Object selectedDropdownValue;
    public String selectedState;
    public Object selectedValue;
    public SignUpDropdownAdapterAlt stateAdapter;
    /**
     * Starts as an empty list, so reading it before any states arrive gives no entries rather than
     * null.
     */
    public java.util.ArrayList<String> stateList = new java.util.ArrayList<>();
    public String takePhotoPath;
    public androidx.activity.result.ActivityResultLauncher takePicture;
    public AuthenticationViewModel authenticationViewModel;
    public String collegeName;
    public ImageHelperViewModel imageHelperViewModel;
    public Uri imageUri;
    public Pattern passwordPattern;
    public String selectedBatch;
    public String selectedCollegeYear;
    public String selectedDistrict;
    public String selectedProgram;
    public boolean useStrongPassword;

    /** The countries with their states, as the server lists them. */
    public List<com.appx.core.model.signup.CountryDataItem> countries = new ArrayList<>();

    /**
     * Both getters hand back the countries list itself, not a copy, so a caller that changes it
     * changes this field.
     */
    public List<com.appx.core.model.signup.CountryDataItem> getCountries() {
        return countries;
    }
    public List<com.appx.core.model.signup.CountryDataItem> getCountryList() {
        return countries;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so the same view model instances survive a configuration
        // change.
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
    }
}
