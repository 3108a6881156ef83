package com.appx.core.activity;

import android.os.Bundle;

public class VideoDoubtsUserActivity extends FragmentScreenActivity {

    // Shows app.ui2.VideoDoubtFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.VideoDoubtFragment(), savedInstanceState);
    }
}
