package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.listeners.DashboardActivity;
import app.listeners.InvoicePdfDownloadListener;

/**
 * A purchase's invoice page (the "url" extra); its PDF download goes to DownloadManager
 * (InvoicePdfDownloadListener).
 */
public class ViewInvoiceActivity extends DashboardActivity {
    public String invoiceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        invoiceUrl = getIntent().getStringExtra("url");
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new InvoicePdfDownloadListener(this));
        if (invoiceUrl != null) {
            webView.loadUrl(invoiceUrl);
        }
    }
}
