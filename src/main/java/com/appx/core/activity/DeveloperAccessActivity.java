package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

import java.util.Arrays;

import app.listeners.DashboardActivity;
import app.ui.DeveloperOptionAdapter;

/**
 * Developer access, from the profile's developer row: the developer options that the remote
 * configuration set with the pin (DeveloperModeConfigListener), listed by DeveloperOptionAdapter.
 */
public class DeveloperAccessActivity extends DashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = column();
        layout.addView(text(getString(R.string.developer_access)));
        RecyclerView options = new RecyclerView(this);
        options.setLayoutManager(new LinearLayoutManager(this));
        options.setAdapter(new DeveloperOptionAdapter(
                Arrays.asList((int) sharedPreferences.getLong("SS_PIN", 0L), (int) sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L)),
                Arrays.asList("Screenshot pin", "Screenshot time (seconds)")));
        layout.addView(options);
        setContentView(layout);
    }
}
