package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

import app.listeners.ClickActionHandler2;
import app.listeners.DashboardActivity;

/** A trending news' page (the "url" extra) under a back button. */
public class NewsWebViewActivity extends DashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText(R.string.back);
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(new ClickActionHandler2(this, 4));
        screen.addView(back);
        WebView page = new WebView(this);
        page.setWebViewClient(new WebViewClient());
        screen.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            page.loadUrl(url);
        }
    }
}
