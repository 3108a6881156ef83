package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.qumfjx.qqfzms.R;

import app.config.AppSession;
import app.listeners.DashboardActivity;
import app.ui2.WebViewFragment;
import app.util.AppUtils;

/**
 * The app's tutorial: the page that the server's configuration names for it ("APP_TUTORIAL_URL" of
 * its "basic" settings), as the drawer's page rows show theirs; without one, the drawer's "Url is
 * empty" and back.
 */
public class AppTutorialActivity extends DashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = AppSession.value("APP_TUTORIAL_URL", "");
        if (AppUtils.isEmpty(url)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            setContentView(R.layout.activity_frame_toolbar);
            showInFrame(WebViewFragment.newInstance(url), getString(R.string.app_tutorial), savedInstanceState);
        }
    }
}
