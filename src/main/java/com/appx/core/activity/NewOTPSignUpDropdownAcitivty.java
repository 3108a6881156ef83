/*
 * A sign-up screen that holds dropdown state. onCreate only gets an AuthenticationViewModel for
 * this activity. The adapters, lists, selections and password pattern start as null, the flag
 * starts false, and countryData starts as an empty list.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.AuthenticationViewModel;
import java.util.regex.Pattern;
import app.binding.ActivityNewOtpSignUpDropdownBinding;
import app.listeners.OtpDropdownAdapterAlt;
import java.util.ArrayList;

public class NewOTPSignUpDropdownAcitivty extends DashboardActivity {
    public ActivityNewOtpSignUpDropdownBinding binding;
    public OtpDropdownAdapterAlt collegeAdapter;
    public ArrayList<String> collegeList;
    public app.listeners.OtpDropdownAdapter districtAdapter;
    public ArrayList<String> districts;
    public Object selectedCity;
    public Object selectedDropdownValue;
    public Object selectedItem;
    public String selectedState;
    public Object selectedValue;
    public boolean isStrongPasswordRequired;
    /**
     * This stays null until it is assigned, unlike the precompiled pattern field on the other
     * sign-up screen.
     */
    public Pattern passwordPattern;
    public AuthenticationViewModel profileViewModel;
    public String selectedBatch;
    public String selectedCollegeName;
    public String selectedCollegeYear;
    public String selectedCountry;
    public String selectedDistrict;
    public String selectedProgram;

    /** The countries with their states and cities, as the server lists them. */
    public java.util.List<com.appx.core.model.signup.CountryDataItem> countryData = new java.util.ArrayList<>();

    /**
     * This returns the field's own list, so any change a caller makes shows up in countryData.
     */
    public java.util.List<com.appx.core.model.signup.CountryDataItem> getCountryData() {
        return countryData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Although named profileViewModel, this holds the AuthenticationViewModel that any other
        // request for that class with this activity as owner also receives.
        profileViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
