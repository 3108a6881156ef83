package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class CheckActivity extends AppCompatActivity {
    public static int REQUEST_CODE;

}
