package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.listeners.DashboardActivity;

import app.listeners.PdfDownloadListener2;

/**
 * Shows a web page (the "url" extra) in a WebView; "rotate" turns the screen to landscape, a PDF
 * that the page offers goes to DownloadManager (PdfDownloadListener2). Back goes back in the
 * page's history first when "goBack" is set.
 */
public class WebViewActivity extends DashboardActivity {
    public String pageUrl;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageUrl = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("rotate", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new PdfDownloadListener2(this));
        if (pageUrl != null) {
            webView.loadUrl(pageUrl);
        }
    }

    // DownloadManager took the file: the screen has done its job.
    public void onDownloadEnqueued() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && getIntent().getBooleanExtra("goBack", false) && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
