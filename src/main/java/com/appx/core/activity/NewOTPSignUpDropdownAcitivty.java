package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.ActivityNewOtpSignUpDropdownBinding;
import app.listeners.OtpDropdownAdapterAlt;
import java.util.ArrayList;

public class NewOTPSignUpDropdownAcitivty extends DashboardActivity {
    public ActivityNewOtpSignUpDropdownBinding binding;
    public OtpDropdownAdapterAlt collegeAdapter;
    public ArrayList<String> collegeList;
    public Object districtAdapter;
    public ArrayList<String> districts;
    public Object selectedCity;
    public Object selectedDropdownValue;
    public Object selectedItem;
    public Object selectedState;
    public Object selectedValue;

    public void getCountryData() { }
}
