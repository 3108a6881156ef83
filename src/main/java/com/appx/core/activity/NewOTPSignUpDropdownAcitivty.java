package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class NewOTPSignUpDropdownAcitivty extends AppCompatActivity {

}
