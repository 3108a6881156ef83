package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BharatXWebViewActivity extends AppCompatActivity {
    public static int CLINIT_TRIGGER;

}
