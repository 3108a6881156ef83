package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class SettingActivity extends DashboardActivity {
    public static int g0;
    public int tapCount;

    // Shows app.ui2.GeneralFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Made by name, so this screen builds whether or not its fragment is in the build yet.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.ui2.GeneralFragment");
        // GeneralFragment opens its further screens (profile edit, security) in the container it is given.
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        arguments.putInt("container", android.R.id.content);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
