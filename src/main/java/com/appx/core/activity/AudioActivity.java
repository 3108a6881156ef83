package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.AudioViewModel;

public class AudioActivity extends DashboardActivity {
    public AudioViewModel audioViewModel;
    public String userId;

}
