/*
 * Adds only a public storage request code field to DashboardActivity.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class EPSpecialWatchActivity extends DashboardActivity {
    public int storageRequestCode;

}
