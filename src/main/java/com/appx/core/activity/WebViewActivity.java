package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.qumfjx.qqfzms.R;

import app.binding.ToolbarBinding;
import app.binding.WebPageBinding;
import app.listeners.DashboardActivity;

import app.listeners.PdfDownloadListener2;

/**
 * Shows a web page (the "url" extra) in a WebView under a toolbar with the "title" extra and a
 * progress bar until the page has loaded (WebPageBinding); "rotate" turns the screen to landscape, a PDF
 * that the page offers goes to DownloadManager (PdfDownloadListener2). Back goes back in the
 * page's history first when "goBack" is set.
 */
public class WebViewActivity extends DashboardActivity {
    public String pageUrl;
    private WebView webView;
    public WebPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageUrl = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("rotate", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_web_page, null, false);
        binding = new WebPageBinding(root, root.findViewById(R.id.progress_bar),
                ToolbarBinding.bind(root.findViewById(R.id.toolbar)), root.findViewById(R.id.webView));
        binding.toolbarBinding.toolbarText.setText(getIntent().getStringExtra("title"));
        webView = binding.webView;
        setContentView(root);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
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
