package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.ui2.WebViewFragment;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import com.appx.core.model.QuickLinkDataModel;

public class QuickLinksActivity extends DashboardActivity {

    public void openQuickLink(QuickLinkDataModel arg0) { }

    // Shows WebViewFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new WebViewFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
