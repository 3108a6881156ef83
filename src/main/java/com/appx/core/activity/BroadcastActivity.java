package com.appx.core.activity;

import android.os.Bundle;

public class BroadcastActivity extends FragmentScreenActivity {
    public static int INIT_MARKER;

    // Shows app.ui2.BroadcastFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.BroadcastFragment(), savedInstanceState);
    }
}
