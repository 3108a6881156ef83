package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.app.Dialog;

public class NewTestTitleActivity extends DashboardActivity {
    public Dialog failedDialog;

}
