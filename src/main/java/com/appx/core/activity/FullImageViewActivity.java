package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class FullImageViewActivity extends AppCompatActivity {
    public String image;

}
