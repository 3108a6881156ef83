package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class DownloadsActivity extends DashboardActivity {

    // Shows app.ui2.NewDownloadFragment on the tab and with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Opens on the tab that the starter names ("tab": 1 for the PDFs after a PDF download).
        Fragment fragment = new app.ui2.NewDownloadFragment(getIntent().getIntExtra("tab", 0));
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
