package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import com.appx.core.model.QuickLinkDataModel;

public class QuickLinksActivity extends FragmentScreenActivity {

    // The link's page in the app's web view.
    public void openQuickLink(QuickLinkDataModel link) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", link.getUrl());
        intent.putExtra("title", link.getTitle());
        startActivity(intent);
    }

    // Shows app.ui2.WebViewFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.WebViewFragment(), savedInstanceState);
    }
}
