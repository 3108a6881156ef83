package com.appx.core.activity;

import android.os.Bundle;

import com.qumfjx.qqfzms.R;

import app.listeners.ClickActionHandler2;

/** A trending news' page (the "url" extra) in the web page screen, whose toolbar goes back. */
public class NewsWebViewActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarBinding.toolbarText.setText(R.string.back);
        binding.toolbarBinding.toolbarText.setOnClickListener(new ClickActionHandler2(this, 4));
    }
}
