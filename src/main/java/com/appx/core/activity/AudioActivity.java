/*
 * Gets the activity's AudioViewModel when created and sets no content view of its own; onCreate
 * does nothing else.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.AudioViewModel;

public class AudioActivity extends DashboardActivity {
    public AudioViewModel audioViewModel;
    public String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
    }
}
