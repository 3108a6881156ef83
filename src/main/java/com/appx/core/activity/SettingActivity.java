package com.appx.core.activity;

import app.listeners.ClickActionHandler2;
import app.listeners.ClickHandler4;
import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import com.qumfjx.qqfzms.R;

/**
 * Settings: app.ui2.GeneralFragment under a header whose back button leaves (ClickActionHandler2
 * kind 6) and whose title, tapped seven times, asks for the developer pin that allows screenshots
 * (ClickHandler4 case 6).
 */
public class SettingActivity extends DashboardActivity {
    public int tapCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.setting_back).setOnClickListener(new ClickActionHandler2(this, 6));
        findViewById(R.id.setting_title).setOnClickListener(new ClickHandler4(this, 6));
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.GeneralFragment();
        // GeneralFragment opens its further screens (profile edit, security) in the container it is given.
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        arguments.putInt("container", R.id.setting_container);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.setting_container, fragment).commit();
    }
}
