/*
 * Loads a purchase's invoice page in a WebView with JavaScript on. Links stay inside the WebView,
 * and a listener receives the page's file downloads.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qumfjx.qqfzms.R;

import app.listeners.ClickDispatcher3;
import app.listeners.DashboardActivity;
import app.listeners.InvoicePdfDownloadListener;

/**
 * A purchase's invoice page (the "url" extra) under a Back button (ClickDispatcher3 kind 10); its PDF
 * download goes to DownloadManager (InvoicePdfDownloadListener).
 */
public class ViewInvoiceActivity extends DashboardActivity {
    public String invoiceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves this null, and the page below is then not loaded.
        invoiceUrl = getIntent().getStringExtra("url");
        setContentView(R.layout.activity_view_invoice);
        findViewById(R.id.invoice_back).setOnClickListener(new ClickDispatcher3(this, 10));
        WebView webView = findViewById(R.id.invoice_page);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView rather than being handed to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new InvoicePdfDownloadListener(this));
        if (invoiceUrl != null) {
            webView.loadUrl(invoiceUrl);
        }
    }
}
