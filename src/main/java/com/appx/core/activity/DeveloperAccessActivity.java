/*
 * Builds a one-list screen: two saved settings are read from sharedPreferences and handed, with
 * their labels, to the adapter.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qumfjx.qqfzms.R;

import java.util.Arrays;

import app.binding.ActivityDeveloperAccessBinding;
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
        ActivityDeveloperAccessBinding binding = ActivityDeveloperAccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.developerOptions.setLayoutManager(new LinearLayoutManager(this));
        // Values and labels are parallel lists matched by index. The pin defaults to 0 and the
        // activation time to 60 when unset. Each long is narrowed to int, so a stored value must
        // fit in an int to show as saved.
        binding.developerOptions.setAdapter(new DeveloperOptionAdapter(
                Arrays.asList((int) sharedPreferences.getLong("SS_PIN", 0L), (int) sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L)),
                Arrays.asList(getString(R.string.screenshot_pin), getString(R.string.screenshot_time))));
    }
}
