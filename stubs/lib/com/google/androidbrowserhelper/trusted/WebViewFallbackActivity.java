// Stand-in for the trusted-web-activity helper's fallback screen (androidbrowserhelper is not served): shows
// the launch URL in a WebView with the given bar colours. Needs its entry in the app's manifest.
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewFallbackActivity extends Activity {
    private static final String PREFIX = "com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.";
    public static final String LAUNCH_URL = PREFIX + "LAUNCH_URL";
    public static final String KEY_STATUS_BAR_COLOR = PREFIX + "KEY_STATUS_BAR_COLOR";
    public static final String KEY_NAVIGATION_BAR_COLOR = PREFIX + "KEY_NAVIGATION_BAR_COLOR";
    public static final String KEY_EXTRA_ORIGINS = PREFIX + "KEY_EXTRA_ORIGINS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra(KEY_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(getIntent().getIntExtra(KEY_STATUS_BAR_COLOR, 0));
        }
        if (getIntent().hasExtra(KEY_NAVIGATION_BAR_COLOR)) {
            getWindow().setNavigationBarColor(getIntent().getIntExtra(KEY_NAVIGATION_BAR_COLOR, 0));
        }
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps every link in this WebView, and KEY_EXTRA_ORIGINS is never
        // read. The library's fallback opens pages outside the trusted origins in a custom tab.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        Uri url = getIntent().getParcelableExtra(LAUNCH_URL);
        if (url != null) webView.loadUrl(url.toString());
    }
}
