package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class PreferenceCategoryActivity extends AppCompatActivity {

}
