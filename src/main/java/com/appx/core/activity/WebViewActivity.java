package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {
    public String pageUrl;

    public void onDownloadEnqueued() { }
}
